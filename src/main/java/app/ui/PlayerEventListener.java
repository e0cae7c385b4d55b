package app.ui;

/**
 * Adds no members to EventSource. It serves only as a distinct type.
 */
public interface PlayerEventListener extends EventSource {
}
