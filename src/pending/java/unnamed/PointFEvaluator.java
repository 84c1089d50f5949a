package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Interpolates between two {@link PointF} values.
 */
public class PointFEvaluator extends InterpolatingEvaluator<PointF> {

    private final PointF pointBuffer = new PointF();

    public PointFEvaluator(PointF startValue, PointF endValue) {
        super(startValue, endValue);
    }

    public PointFEvaluator(PointF startValue, PointF endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public PointF interpolate(PointF t0, PointF t1, float progress) {
        pointBuffer.set(
                InterpolatorUtils.lerp(t0.x, t1.x, progress),
                InterpolatorUtils.lerp(t0.y, t1.y, progress));
        return pointBuffer;
    }
}
