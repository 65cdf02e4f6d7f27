/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection, once when the class
 * loads, and keeps it in a static field.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {

	public static final Method addSuppressedMethod;

	static {
		Method targetedMethod = null;
		Method[] throwableMethods = Throwable.class.getMethods();
		Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
		for (Method method : throwableMethods) {
			boolean matches = false;
			if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
				Class[] parameterTypes = method.getParameterTypes();
				Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
				matches = parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class);
			}
			if (matches) {
				targetedMethod = method;
				break;
			}
		}
		// Stays null when no public method has that name and a single Throwable parameter, so
		// callers must check it before invoking.
		addSuppressedMethod = targetedMethod;
	}
}
