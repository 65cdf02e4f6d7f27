/*
 * A text view that applies a line height when the theme's line-height flag is on (default true).
 * The constructor first looks for a line height on the view itself and reads the text appearance
 * only if none is found. setTextAppearance repeats the text-appearance step when the style changes
 * later. Both paths get their sizes from resolveDimension, which follows theme attribute
 * references.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import tvremote.forroku.smart.tvremotecontrol.R;

public final class LineHeightTextView extends AppCompatTextView {

	public LineHeightTextView(Context context, AttributeSet attributeSet) {
		// The context is wrapped with any Material theme overlay before super, so getContext below
		// returns the themed context used for the attribute lookups.
		super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
		Context themedContext = getContext();
		if (MaterialAttributes.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
			Resources.Theme viewTheme = themedContext.getTheme();
			TypedArray a = viewTheme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView,
					android.R.attr.textViewStyle, 0);
			// The two line heights are tried in order, and the first non-negative size wins.
			int resolvedLineHeight = resolveDimension(
					themedContext,
					a,
					R.styleable.MaterialTextView_android_lineHeight,
					R.styleable.MaterialTextView_lineHeight);
			a.recycle();
			// Without a line height on the view itself, fall back to the one of its text appearance.
			if (resolvedLineHeight == -1) {
				a =
						viewTheme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
				// -1 marks the absence of a text appearance.
				int textAppearance = a.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
				a.recycle();
				if (textAppearance != -1) {
					applyLineHeightFromStyle(textAppearance, viewTheme);
				}
			}
		}
	}

	@Override
	public final void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			applyLineHeightFromStyle(resId, context.getTheme());
		}
	}

	public static int resolveDimension(Context context, TypedArray a, int... attrIds) {
		int dimension = -1;
		// The loop stops at the first attribute that gives a non-negative pixel size and returns
		// -1 if none does. For example, with android:lineHeight unset and lineHeight at 20dp, the
		// result is 20dp in pixels.
		for (int i = 0; i < attrIds.length && dimension < 0; i++) {
			TypedValue typedValue = new TypedValue();
			// A value that refers to a theme attribute is resolved against the current theme
			// instead of being read directly.
			if (a.getValue(attrIds[i], typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray attr =
						context.getTheme().obtainStyledAttributes(new int[] {typedValue.data});
				dimension = attr.getDimensionPixelSize(0, -1);
				attr.recycle();
			} else {
				dimension = a.getDimensionPixelSize(attrIds[i], -1);
			}
		}
		return dimension;
	}

	public final void applyLineHeightFromStyle(int styleId, Resources.Theme viewTheme) {
		TypedArray attributeValues = viewTheme.obtainStyledAttributes(styleId, R.styleable.MaterialTextAppearance);
		int lineHeight = resolveDimension(
				getContext(),
				attributeValues,
				R.styleable.MaterialTextAppearance_android_lineHeight,
				R.styleable.MaterialTextAppearance_lineHeight);
		attributeValues.recycle();
		// A missing size (-1) leaves the current line height unchanged.
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}
	}
}
