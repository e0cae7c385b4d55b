package app.ui;

/**
 * Animated value that follows the transition's current segment and is recomputed on every read.
 */
public final class SyncedState implements ActionHolder {
    public final AnimationTransition transition;
    public final AnimationState animation;
    public Function1 transitionSpec;
    public LambdaBase targetValueByState;

    public SyncedState(AnimationTransition transition, AnimationState animation, Function1 transitionSpec, Function1 targetValueByState) {
        this.transition = transition;
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = (LambdaBase) targetValueByState;
    }

    /**
     * While seeking, both ends are set: the initial value from the second state and the target
     * from the first. Otherwise only the target and spec are updated.
     */
    public final void updateAnimation(EnumPairMatcher segment) {
        Object targetValue = ((Function1) this.targetValueByState).invoke(segment.first());
        boolean seeking = this.transition.state.isSeeking();
        AnimationState animation = this.animation;
        if (seeking) {
            animation.updateInitialAndTargetValue(((Function1) this.targetValueByState).invoke(segment.second()), targetValue, (AnimSpec) this.transitionSpec.invoke(segment));
        } else {
            animation.updateTargetValue(targetValue, (AnimSpec) this.transitionSpec.invoke(segment));
        }
    }

    @Override
    public final Object getValue() {
        updateAnimation(this.transition.state.currentSegment());
        return this.animation.valueState.getValue();
    }
}
