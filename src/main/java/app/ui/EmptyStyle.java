/*
 * Holds a single shared instance of a BaseStyle subclass that adds no members of its own.
 */
package app.ui;

public final class EmptyStyle extends BaseStyle {
    public static final EmptyStyle INSTANCE = new EmptyStyle();
}
