/*
 * Empty interface that only inherits Kotlin's KMappedMarker and declares no members.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PlaybackEventMarker extends KMappedMarker {}
