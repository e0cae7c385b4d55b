/*
 * Event listener whose onEvent ignores every event it receives.
 */
package app.ui;

public final class NoOpListener implements EventListener {
    @Override
    public final void onEvent(ListenerEvent event) {
    }
}
