package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.EaseInInterpolator;
import app.interpolator.EaseInOutInterpolator;
import app.interpolator.EaseOutInterpolator;

import com.google.android.gms.internal.ads.jd1;

/** Utilities for Motion transitions. */
public abstract class MotionUtils {

	/** Linear interpolator. */
	public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
	/** Used in place of accelerate-decelerate interpolators and missing interpolators. */
	public static final EaseInOutInterpolator accelerateDecelerate = new EaseInOutInterpolator();
	/** Used in place of accelerate interpolators. */
	public static final EaseInInterpolator accelerate = new EaseInInterpolator();
	/** Used in place of decelerate interpolators. */
	public static final EaseOutInterpolator decelerate = new EaseOutInterpolator();

	static {
		new DecelerateInterpolator();
	}

	/**
	 * Interpolate using a progress range and clamping to bounds.
	 *
	 *<p>Clamp at start bound if input is lower than {@code progressFrom}, clamp at end bound if
	 * input is greater than {@code progressTo}.
	 */
	public static float lerpClamped(
			float startBound,
			float endBound,
			float progressFrom,
			float progressTo,
			float input) {
		// The bound checks run first, so equal progressFrom and progressTo never reach the
		// division: input at or below gives startBound, above gives endBound.
		if (input <= progressFrom) {
			return startBound;
		} else if (input >= progressTo) {
			return endBound;
		}
		return jd1.h(
				endBound, startBound, (input - progressFrom) / (progressTo - progressFrom), startBound);
	}

	/** Interpolate between integer bounds. */
	public static int lerpInt(float progress, int startBound, int endBound) {
		// Rounds the scaled difference, not the sum: progress 0.5 from 0 to 3 gives 0 + round(1.5)
		// = 2. Progress outside 0..1 is not clamped.
		return startBound + Math.round(progress * (endBound - startBound));
	}
}
