/*
 * A ValueSource that wraps one long value, fixed when it is built.
 */
package app.ui;

public final class KeyValue implements ValueSource {
    public final long value;

    public KeyValue(long value) {
        this.value = value;
    }
}
