/*
 * Holds the timing of one animated property: three values fixed at construction, plus repeat
 * settings that callers may change afterwards. equals, hashCode and toString all read the same
 * five values, and each dereferences the interpolator, so it must not be null.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Delay, duration, interpolator and repeat settings of one animated property. Equal when all of
 * them are equal, so specs built from the same animators compare equal.
 */
public final class MotionTiming {

	public final long delay;
	public final long duration;
	public final TimeInterpolator interpolator;
	/**
	 * These defaults mean play once and, if repeated, restart from the beginning, matching
	 * ValueAnimator's own defaults.
	 */
	public int repeatCount = 0;
	public int repeatMode = ValueAnimator.RESTART;

	public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
		this.delay = delay;
		this.duration = duration;
		this.interpolator = interpolator;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MotionTiming)) {
			return false;
		}
		MotionTiming that = (MotionTiming) o;
		// Interpolators are matched by class alone, so two instances of the same interpolator
		// class count as equal whatever state they hold.
		return delay == that.delay
				&& duration == that.duration
				&& repeatCount == that.repeatCount
				&& repeatMode == that.repeatMode
				&& interpolator.getClass().equals(that.interpolator.getClass());
	}

	@Override
	public int hashCode() {
		// Folds each long into an int by xoring its high and low halves, as Long.hashCode does; it
		// uses exactly the fields equals compares, so equal timings hash alike.
		int result = (int) (delay ^ (delay >>> 32));
		result = 31 * result + (int) (duration ^ (duration >>> 32));
		result = 31 * result + interpolator.getClass().hashCode();
		result = 31 * result + repeatCount;
		return 31 * result + repeatMode;
	}

	@Override
	public String toString() {
		return "{delay: " + delay + " duration: " + duration + " interpolator: "
				+ interpolator.getClass() + " repeatCount: " + repeatCount
				+ " repeatMode: " + repeatMode + "}";
	}
}
