package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatingEvaluator<T> extends AnimatableValue<T> {

    private final T startValue;
    private final T endValue;
    private final Interpolator interpolator;

    public InterpolatingEvaluator(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public InterpolatingEvaluator(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T evaluate(AnimationState<T> animationState) {
        float fraction = interpolator.getInterpolation(animationState.getProgress());
        return interpolate(startValue, endValue, fraction);
    }

    public abstract T interpolate(T lowerValue, T upperValue, float fraction);
}
