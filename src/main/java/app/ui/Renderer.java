package app.ui;

/**
 * Paints with a scale and creates layers whose returned handle disposes them.
 */
public interface Renderer {
    void paint(long scale, PaintContext context);
    DisposableHandle createLayer(long crossAxisAlignment, LayerBlock layerId, LayerContext onAllScopesRemoved);
}
