package app.ui;

/**
 * A marker type with no members of its own.
 */
public interface PlaybackEventMarker extends MarkerType {}
