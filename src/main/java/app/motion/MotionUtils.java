package app.motion;

import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** Utilities for Motion transitions. */
public abstract class MotionUtils {

	/** Linear interpolator. */
	public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
	/** Used in place of accelerate-decelerate interpolators and missing interpolators. */
	public static final FastOutSlowInInterpolator accelerateDecelerate = new FastOutSlowInInterpolator();
	/** Used in place of accelerate interpolators. */
	public static final FastOutLinearInInterpolator accelerate = new FastOutLinearInInterpolator();
	/** Used in place of decelerate interpolators. */
	public static final LinearOutSlowInInterpolator decelerate = new LinearOutSlowInInterpolator();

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
		return AnimationUtils.lerp(
				startBound, endBound, (input - progressFrom) / (progressTo - progressFrom));
	}

	/** Interpolate between integer bounds. */
	public static int lerpInt(float progress, int startBound, int endBound) {
		// Rounds the scaled difference, not the sum: progress 0.5 from 0 to 3 gives 0 + round(1.5)
		// = 2. Progress outside 0..1 is not clamped.
		return startBound + Math.round(progress * (endBound - startBound));
	}
}
