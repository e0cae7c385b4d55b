/*
 * Base class holding one shared DefaultSpec and passing null to ScopeBase.
 */
package app.ui;

public abstract class BaseDefaults extends ScopeBase {
    public static final DefaultSpec defaultInstance = new DefaultSpec();

    protected BaseDefaults() {
        super(null);
    }
}
