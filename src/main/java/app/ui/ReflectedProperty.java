/*
 * Acts as a Kotlin zero-argument property reference bound to a receiver, whose get and invoke read
 * through that receiver according to variant. The flags, owner class, name and signature go to
 * PropertyReference0, and computeReflected builds the reflective form through
 * Reflection.property0.
 */
package app.ui;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class ReflectedProperty extends PropertyReference0 implements KProperty0 {
    public final int variant;

    public ReflectedProperty(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property0(this);
    }

    @Override
    public final Object get() {
        // Variant 2 returns the receiver's simple class name. Variants 0, 1, 3 and any other value
        // read the receiver State's value.
        switch (this.variant) {
            case 0:
                return ((State) this.receiver).getValue();
            case 1:
                return ((State) this.receiver).getValue();
            case 2:
                return this.receiver.getClass().getSimpleName();
            case 3:
                return ((State) this.receiver).getValue();
            default:
                return ((State) this.receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        // invoke delegates to get, so calling the reference as a function gives the same value as
        // reading it.
        return get();
    }
}
