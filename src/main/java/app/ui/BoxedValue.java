/*
 * Holds one object that can be changed and serialized; toString shows the value, or "null" when it
 * is empty.
 */
package app.ui;

import java.io.Serializable;

public final class BoxedValue implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
