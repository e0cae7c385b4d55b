/*
 * Immutable value describing a Compose transition: an optional fade, an optional change-size part,
 * a hold flag and a map of extra effects. Equality, hashing and the text form are built from these
 * four fields, and toString prints slide, scale and veil as null.
 */
package app.ui;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

    public final Fade fade;
    public final ChangeSize changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(Fade fade, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Bits of mask override arguments: 1 nulls fade, 4 nulls changeSize, 8 nulls scale, 64
     * substitutes DefaultEffects, and hold is true only while bit 32 is clear. Example: mask = 33
     * gives a null fade and hold false.
     */
    public TransitionData(Fade fadeTransition, ChangeSize changeSizeTransition, Scale scaleTransition, LinkedHashMap effects, int mask) {
        this((mask & 1) != 0 ? null : fadeTransition, (mask & 4) != 0 ? null : changeSizeTransition, (mask & 8) != 0 ? null : scaleTransition, (mask & 32) == 0, (mask & 64) != 0 ? MapsKt.emptyMap() : effects);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two transitions without a fade match.
        if (!Intrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fadeTransition = this.fade;
        // Fields are combined by multiplying by 31 for each position; 961 is 31 squared, stepping
        // over one position, and the + 0 fills another. Example: null parts, hold false and an
        // empty map give ((0 + 0) * 31 + 0) * 961 + 1237, times 31, which is 38347, plus 0 for the
        // map.
        int hashCode = (fadeTransition == null ? 0 : fadeTransition.hashCode()) * 961;
        ChangeSize changeSizeTransition = this.changeSize;
        int combined = (((hashCode + (changeSizeTransition == null ? 0 : changeSizeTransition.hashCode())) * 31 + 0) * 961 + Boolean.hashCode(this.hold)) * 31;
        return this.effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + ((Object) null) + ", changeSize=" + this.changeSize + ", scale=" + ((Object) null) + ", veil=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
