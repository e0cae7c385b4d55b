package app.ui;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;

/**
 * Base for elements that carry a preserveAspectRatio.
 */
public abstract class ContentHolderBase extends SVG.SvgConditionalContainer {
    /**
     * Null until assigned by an owner. Nothing here sets it.
     */
    public PreserveAspectRatio preserveAspectRatio = null;
}
