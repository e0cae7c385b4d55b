package app.ui;

/**
 * Discards every event it receives and has no effect.
 */
public final class NoOpListener implements EventSink {
    @Override
    public final void onEvent(EventPayload event) {
    }
}
