/*
 * Rate limiting by reservation: nextFreeTicketMicros is the earliest time the next request may be
 * granted, and storedPermits are permits saved up while the limiter sat idle. applyRate and
 * reserveEarliestAvailable first call resync, which turns elapsed idle time into stored permits.
 * reserveEarliestAvailable then returns the current ticket time and pushes the ticket later by the
 * cost of the permits taken, so the request after it pays that cost. Subclasses set the cap on
 * stored permits, how fast they refill and what they cost.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.LongMath;

import java.util.concurrent.TimeUnit;

@GwtIncompatible
public abstract class RateLimiter extends RateLimiterBase {

    public abstract double coolDownIntervalMicros();

    /**
     * Microseconds between permits at the steady rate.
     */
    public double stableIntervalMicros;

    private long nextFreeTicketMicros = 0L;

    public double storedPermits;
    public double maxPermits;

    /**
     * Private, so only the nested classes below can extend it.
     */
    private RateLimiter(RateLimiterBase.Clock stopwatch) {
        super(stopwatch);
    }

    @Override
    public final double getRate() {
        // Converts the interval back to permits per second: 1000000 / 200000 gives 5.
        return TimeUnit.SECONDS.toMicros(1L) / stableIntervalMicros;
    }

    @Override
    public final void applyRate(double permitsPerSecond, long nowMicros) {
        // Resyncing first credits idle time at the old refill speed, before doSetRate rescales
        // stored permits to the new cap.
        resync(nowMicros);
        // At 5 permits per second the interval is 1000000 / 5 = 200000 micros.
        double stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
        this.stableIntervalMicros = stableIntervalMicros;
        doSetRate(permitsPerSecond, stableIntervalMicros);
    }

    public abstract void doSetRate(double permitsPerSecond, double stableIntervalMicros);

    @Override
    public final long reserveEarliestAvailable(int permits, long nowMicros) {
        resync(nowMicros);
        long returnValue = nextFreeTicketMicros;
        // Stored permits are used first and the rest is charged at the stable interval. With
        // SmoothBursty at 200000 micros, 2 stored and 3 requested, the 2 stored cost nothing and
        // the 1 fresh one costs 200000, so the ticket moves 200000 later while the old ticket time
        // is returned.
        double storedPermitsToSpend = Math.min((double) permits, storedPermits);
        double freshPermits = permits - storedPermitsToSpend;
        long waitMicros =
                takePermitsWaitMicros(storedPermits, storedPermitsToSpend)
                        + (long) (freshPermits * stableIntervalMicros);

        this.nextFreeTicketMicros = LongMath.w(nextFreeTicketMicros, waitMicros);
        this.storedPermits -= storedPermitsToSpend;
        return returnValue;
    }

    public abstract long takePermitsWaitMicros(double availablePermits, double permitsToTake);

    @Override
    public final long queryEarliestAvailable(long nowMicros) {
        // nowMicros is not used; the stored ticket time is returned as it is.
        return nextFreeTicketMicros;
    }

    /**
     * Only time past the ticket counts as idle: 1000000 idle micros at a cool-down of 200000 add 5
     * permits, capped at maxPermits, and the ticket moves to now. A ticket still in the future
     * leaves both fields unchanged.
     */
    public void resync(long nowMicros) {
        if (nowMicros > nextFreeTicketMicros) {
            double newPermits = (nowMicros - nextFreeTicketMicros) / coolDownIntervalMicros();
            storedPermits = Math.min(maxPermits, storedPermits + newPermits);
            nextFreeTicketMicros = nowMicros;
        }
    }

    /**
     * Stored permits at or below thresholdPermits cost the stable interval, and those above it
     * cost more, rising along slope to the cold interval at maxPermits, so a limiter that sat idle
     * starts slowly.
     */
    public static final class SmoothWarmingUp extends RateLimiter {
        private final long warmupMicros;
        private double thresholdPermits;
        private double coldFactor;
        private double slope;

        public SmoothWarmingUp(RateLimiterBase.Clock stopwatch, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
            super(stopwatch);
            this.warmupMicros = timeUnit.toMicros(warmupPeriod);
            this.coldFactor = coldFactor;
        }

        @Override
        public void doSetRate(double permitsPerSecond, double stableIntervalMicros) {
            double oldMaxPermits = maxPermits;
            // With a warmup of 1000000 micros, a stable interval of 200000 and coldFactor 3: cold
            // interval 600000, threshold 2.5, maxPermits 2.5 + 2000000 / 800000 = 5, slope 400000
            // / 2.5 = 160000.
            double coldIntervalMicros = stableIntervalMicros * coldFactor;
            thresholdPermits = 0.5 * warmupMicros / stableIntervalMicros;
            maxPermits =
                    thresholdPermits + 2.0 * warmupMicros / (stableIntervalMicros + coldIntervalMicros);
            slope = (coldIntervalMicros - stableIntervalMicros) / (maxPermits - thresholdPermits);
            double newMaxPermits = maxPermits;
            // maxPermits starts at 0.0, so the first rate setting fills storedPermits to the new
            // cap and the limiter starts cold; later changes keep the same fraction of the cap,
            // and an infinite old cap resets it to zero.
            if (oldMaxPermits == Double.POSITIVE_INFINITY) {
                storedPermits = 0.0;
            } else {
                storedPermits = (oldMaxPermits == 0.0)
                        ? newMaxPermits
                        : storedPermits * newMaxPermits / oldMaxPermits;
            }
        }

        @Override
        public long takePermitsWaitMicros(double storedPermits, double permitsToTake) {
            // The part above the threshold is priced as a trapezoid between the interval at the
            // current level and the interval after taking. With the numbers above, 5 stored and 1
            // taken: 2.5 above, 600000 at the top and 440000 one permit lower, so (600000 +
            // 440000) / 2 = 520000 micros; any rest costs the stable interval each.
            double availablePermitsAboveThreshold = storedPermits - thresholdPermits;
            long micros = 0;

            if (availablePermitsAboveThreshold > 0.0) {
                double permitsAboveThresholdToTake = Math.min(availablePermitsAboveThreshold, permitsToTake);
                double length = permitsToTime(availablePermitsAboveThreshold)
                        + permitsToTime(availablePermitsAboveThreshold - permitsAboveThresholdToTake);
                micros = (long) (permitsAboveThresholdToTake * length / 2.0);
                permitsToTake -= permitsAboveThresholdToTake;
            }

            micros += (long) (stableIntervalMicros * permitsToTake);
            return micros;
        }

        /**
         * At 0 permits above the threshold this gives the stable interval, and at maxPermits minus
         * the threshold it gives the cold interval.
         */
        private double permitsToTime(double permits) {
            return stableIntervalMicros + permits * slope;
        }

        @Override
        public double coolDownIntervalMicros() {
            // Refilling from empty to maxPermits takes the whole warmup: 1000000 / 5 = 200000
            // micros per permit in the example.
            return warmupMicros / maxPermits;
        }
    }

    /**
     * Keeps up to maxBurstSeconds worth of permits and hands stored ones out at no cost, so after
     * idling a burst of up to that size passes at once.
     */
    public static final class SmoothBursty extends RateLimiter {

        public final double maxBurstSeconds;

        public SmoothBursty(RateLimiterBase.Clock stopwatch, double maxBurstSeconds) {
            super(stopwatch);
            this.maxBurstSeconds = maxBurstSeconds;
        }

        @Override
        public void doSetRate(double permitsPerSecond, double stableIntervalMicros) {
            double oldMaxPermits = this.maxPermits;
            // For example, 1.0 burst seconds at 5 per second caps storage at 5 permits.
            maxPermits = maxBurstSeconds * permitsPerSecond;
            double newMaxPermits = this.maxPermits;
            // The first rate setting (old cap 0.0) starts with nothing stored, an infinite old cap
            // fills up to the new cap, and any other change keeps the same fraction of the cap.
            if (oldMaxPermits == Double.POSITIVE_INFINITY) {
                storedPermits = newMaxPermits;
            } else {
                storedPermits = (oldMaxPermits == 0.0)
                        ? 0.0
                        : storedPermits * newMaxPermits / oldMaxPermits;
            }
        }

        @Override
        public long takePermitsWaitMicros(double availablePermits, double permitsToTake) {
            // Stored permits are free; only fresh permits cost time, and reserveEarliestAvailable
            // charges for those.
            return 0L;
        }

        @Override
        public double coolDownIntervalMicros() {
            // Idle time refills one permit per stable interval.
            return stableIntervalMicros;
        }
    }
}
