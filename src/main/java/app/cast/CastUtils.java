/*
 * Holds shared Cast constants (a namespace pattern and a request id generator seeded from time
 * since boot) and a null-aware equality check.
 */
package app.cast;

import android.os.SystemClock;

import java.util.Random;
import java.util.regex.Pattern;

/** Utilities for Cast apps. */
public abstract class CastUtils {

	public static final int DEFAULT = 0;

	private static final Pattern VALID_NAMESPACE_PATTERN =
			Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

	private static final Random CAST_REQUEST_ID_GENERATOR =
			new Random(SystemClock.elapsedRealtime());

	/**
	 * Two nulls are equal, a null and a non-null are not, and equals is only called when a is
	 * non-null.
	 */
	public static boolean objectsEqual(Object a, Object b) {
		return (a == null && b == null) || ((a != null && b != null) && a.equals(b));
	}
}
