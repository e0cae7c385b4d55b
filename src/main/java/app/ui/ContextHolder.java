/*
 * Wraps a single HolderContext in an immutable public field.
 */
package app.ui;

public final class ContextHolder {
    public final HolderContext context;

    public ContextHolder(HolderContext context) {
        this.context = context;
    }
}
