package app.ui;

public final class PolygonShape extends ShapeBase {
    @Override // app.ui.ShapeBase
    public final String getType() {
        return "polygon";
    }
}
