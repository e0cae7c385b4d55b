package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class LabelHolder extends Modifier.Node implements ParentDataModifierNode {
    public String label;

    /**
     * Ignores the given parent data and always returns this same holder.
     */
    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
