/*
 * Compose State whose every read first syncs a transition animation with the transition's current
 * segment, then returns the animated value. targetValueByState maps a segment end to a target
 * value, and transitionSpec picks the animation spec for a segment.
 */
package app.ui;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncedState implements State {
    public final AnimationTransition transition;
    public final Transition.TransitionAnimationState animation;
    public Function1 transitionSpec;
    public Lambda targetValueByState;

    public SyncedState(AnimationTransition transition, Transition.TransitionAnimationState animation, Function1 transitionSpec, Function1 targetValueByState) {
        this.transition = transition;
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = (Lambda) targetValueByState;
    }

    /**
     * While the transition is seeking, both ends are reset: the start from segment.second() and
     * the target from segment.first(). Otherwise only the target moves, so the running animation
     * carries on from its current value.
     */
    public final void updateAnimation(EnumPairMatcher segment) {
        Object targetValue = ((Function1) this.targetValueByState).invoke(segment.first());
        boolean seeking = this.transition.state.isSeeking();
        Transition.TransitionAnimationState animation = this.animation;
        if (seeking) {
            animation.updateInitialAndTargetValue(((Function1) this.targetValueByState).invoke(segment.second()), targetValue, (FiniteAnimationSpec) this.transitionSpec.invoke(segment));
        } else {
            animation.updateTargetValue(targetValue, (FiniteAnimationSpec) this.transitionSpec.invoke(segment));
        }
    }

    @Override
    public final Object getValue() {
        updateAnimation(this.transition.state.currentSegment());
        return this.animation.getValue();
    }
}
