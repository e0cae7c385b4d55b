/*
 * Compares two enum values against a fixed pair, positionally and via equals.
 */
package app.ui;

public interface EnumPairMatcher {
    Object first();
    Object second();

    default boolean matches(Enum a, Enum b) {
        return a.equals(this.first()) && b.equals(this.second());
    }
}
