/*
 * Marker interface; it adds no members to DensityScope.
 */
package app.ui;

public interface BaseMarker extends DensityScope {
}
