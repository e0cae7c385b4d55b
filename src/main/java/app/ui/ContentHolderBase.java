package app.ui;

/**
 * Base for elements that carry an element state.
 */
public abstract class ContentHolderBase extends GraphicElement {
    /**
     * Null until assigned by an owner. Nothing here sets it.
     */
    public ElementState state = null;
}
