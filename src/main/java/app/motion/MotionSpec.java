/*
 * Builds a per-property table of animation timings and values from an animator resource or a list
 * of ObjectAnimators. fromResource inflates the resource, takes an AnimatorSet's children or wraps
 * a single animator, and passes the list to fromAnimators. fromAnimators stores each property's
 * PropertyValuesHolders and a MotionTiming of delay, duration, mapped interpolator and repeat
 * settings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/**
 * Holds the timings and property values of animators, keyed by property name.
 */
public final class MotionSpec {

	public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

	public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues =
			new SimpleArrayMap<>();

	/**
	 * Creates a {@link MotionSpec} from {@link Animator} resource. Specified resource should be an
	 * {@link android.animation.AnimatorSet} or {@link ObjectAnimator}. Returns null if the
	 * resource can't be loaded.
	 *
	 * @param context the context
	 * @param id the resource id of the animation to be inflated
	 */
	public static MotionSpec fromResource(Context context, int id) {
		MotionSpec result = null;
		try {
			Animator animator = AnimatorInflater.loadAnimator(context, id);
			if (animator instanceof AnimatorSet) {
				// Only direct children are taken; a nested AnimatorSet child is not an
				// ObjectAnimator and makes fromAnimators throw.
				result = fromAnimators(((AnimatorSet) animator).getChildAnimations());
			} else if (animator != null) {
				ArrayList<Animator> animatorArrayList = new ArrayList<>();
				animatorArrayList.add(animator);
				result = fromAnimators(animatorArrayList);
			}
		} catch (Exception e) {
			// This also catches the IllegalArgumentException that fromAnimators throws for a
			// non-ObjectAnimator, so such resources give null instead of failing.
			Log.w("MotionSpec","Can't load animation resource ID #0x"
					+ Integer.toHexString(id), e);
		}
		return result;
	}

	/**
	 * Creates a {@link MotionSpec} from a list of {@link ObjectAnimator} instances.
	 */
	public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
		MotionSpec motionSpec = new MotionSpec();
		int animatorCount = animators.size();
		for (int i = 0; i < animatorCount; i++) {
			Animator animator = animators.get(i);
			if (!(animator instanceof ObjectAnimator)) {
				throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
			}
			ObjectAnimator oa = (ObjectAnimator) animator;
			String propertyName = oa.getPropertyName();
			PropertyValuesHolder[] propertyValuesHolders = oa.getValues();
			// A later animator for the same property name overwrites the earlier one's values and,
			// below, its timing.
			motionSpec.propertyValues.put(propertyName, propertyValuesHolders);
			long delay = oa.getStartDelay();
			long duration = oa.getDuration();
			TimeInterpolator interpolator = oa.getInterpolator();
			// Null or accelerate-decelerate becomes fast-out-slow-in, accelerate becomes
			// fast-out-linear-in, and decelerate becomes linear-out-slow-in. Any other
			// interpolator is kept as is.
			interpolator = (interpolator == null || interpolator instanceof AccelerateDecelerateInterpolator) ? MotionUtils.accelerateDecelerate :
					(interpolator instanceof AccelerateInterpolator) ? MotionUtils.accelerate :
							(interpolator instanceof DecelerateInterpolator) ? MotionUtils.decelerate :
									interpolator;
			MotionTiming timing = new MotionTiming(delay, duration, interpolator);
			timing.repeatCount = oa.getRepeatCount();
			timing.repeatMode = oa.getRepeatMode();
			motionSpec.timings.put(propertyName, timing);
		}
		return motionSpec;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MotionSpec)) {
			return false;
		}
		MotionSpec that = (MotionSpec) o;
		// propertyValues is ignored, so two specs with equal timings are equal even if their
		// values differ.
		return this.timings.equals(that.timings);
	}

	@Override
	public int hashCode() {
		return this.timings.hashCode();
	}

	@Override
	public String toString() {
		return "\n"
				+ getClass().getName()
				+ "{"
				+ Integer.toHexString(System.identityHashCode(this))
				+ " timings: "
				+ this.timings
				+ "}\n";
	}
}
