/*
 * Wraps a byte that orders and prints as an unsigned value from 0 to 255, while equality and
 * hashing use the raw signed byte. Companion points at Kotlin's UByte companion object.
 */
package app.ui;

import kotlin.UByte;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public static final UByte.Companion Companion = UByte.Companion;

    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    // Bytes compare as unsigned values from 0 to 255.
    @Override
    public final int compareTo(Object obj) {
        // An argument that is not an UnsignedByte fails here with ClassCastException.
        byte other = ((UnsignedByte) obj).value;
        // For example, byte -1 masks to 255 and so sorts above byte 127.
        return Intrinsics.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedByte) {
            byte other = ((UnsignedByte) obj).value;
            // Comparing raw bytes agrees with unsigned equality, because masking with 255 maps
            // distinct bytes to distinct values.
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, byte -128 prints as "128".
        return String.valueOf(this.value & 255);
    }
}
