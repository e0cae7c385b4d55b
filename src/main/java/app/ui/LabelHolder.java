package app.ui;

public final class LabelHolder extends UiNode implements Resolvable {
    public String label;

    /**
     * Ignores the context and always returns this same holder.
     */
    @Override
    public final Object resolve(Object ctx) {
        return this;
    }
}
