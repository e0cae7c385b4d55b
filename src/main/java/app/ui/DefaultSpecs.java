/*
 * Two shared SpecHolder instances, wrapping the default and fallback spec providers.
 */
package app.ui;

public abstract class DefaultSpecs {
    public static final SpecHolder defaultSpec = new SpecHolder(DefaultSpecProvider.INSTANCE);
    public static final SpecHolder fallbackSpec = new SpecHolder(FallbackSpecProvider.INSTANCE);
}
