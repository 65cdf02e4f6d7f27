package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import drawablecompat.DrawableTint;

import ripple.RippleColors;

import shape.ShapeHolder;
import shape.ShapeModel;
import shape.ShapeState;
import shape.ShapedDrawable;

import java.util.WeakHashMap;

import viewcompat.ViewPadding;
import viewcompat.ViewRegistry;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Builds the button's ripple background and keeps its layers in step with the stored shape, tint,
 * stroke and inset fields.
 */
public final class MaterialButtonHelper {

    public final MaterialButton button;
    public ShapeModel shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public int cornerRadius;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public int strokeWidth;

    public ShapedDrawable rippleMask;

    public int rippleAlpha;

    public boolean colorSurfaceEnabled = false;
    /**
     * While set, inset changes are stored but the background is not rebuilt.
     */
    public boolean updating = false;
    public boolean checkable = false;
    public boolean toggled;

    public boolean shouldDrawBackground = true;

    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final ShapeHolder getContentLayer() {
        // A built background has two layers, content and mask, so this returns layer 1, the ripple
        // mask. It returns null before the first build.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return (ShapeHolder) (this.rippleDrawable.getNumberOfLayers() > 2
                    ? this.rippleDrawable.getDrawable(2)
                    : this.rippleDrawable.getDrawable(1));
        }
        return null;
    }

    // Layer 1 of the inset stack is the main shape, layer 0 the outer one.
    public final ShapedDrawable getStrokeLayer(boolean compatBorderBackground) {
        // Precondition: layer 0 must be the InsetDrawable over the two-entry LayerDrawable that
        // buildBackground creates, or the casts fail.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(!compatBorderBackground ? 1 : 0);
        }
        return null;
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        // The model is stored even with no background yet, so the next build uses it.
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getStrokeLayer(false) != null) {
            this.getStrokeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getStrokeLayer(true) != null) {
            this.getStrokeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getContentLayer() != null) {
            this.getContentLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Moves the vertical insets and shifts the padding by the same change, so content keeps its
     * place relative to the visible background.
     */
    public final void updatePadding(int paddingTop, int paddingBottom) {
        WeakHashMap viewMap = ViewRegistry.viewMap;
        int startPadding = ViewPadding.getPaddingStart(this.button);
        int topPadding = this.button.getPaddingTop();
        int endPadding = ViewPadding.getPaddingEnd(this.button);
        int bottomPadding = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = paddingBottom;
        this.insetTop = paddingTop;
        if (!this.updating) {
            this.buildBackground();
        }

        // Example: top padding 10, old insetTop 6, new 4 gives top padding 8. Start and end
        // padding are kept.
        ViewPadding.setPaddingRelative(
                this.button,
                startPadding,
                topPadding + paddingTop - oldInsetTop,
                endPadding,
                bottomPadding + paddingBottom - oldInsetBottom);
    }

    /**
     * Reads the current inset, stroke, tint and ripple fields, so set them before calling.
     */
    public final void buildBackground() {
        ShapedDrawable materialShapeDrawable = new ShapedDrawable(this.shapeAppearance);
        materialShapeDrawable.initWithContext(this.button.getContext());
        DrawableTint.setTintList(materialShapeDrawable, this.backgroundTint);
        // With a null mode the drawable keeps its default tint mode.
        if (this.backgroundTintMode != null) {
            DrawableTint.setTintMode(materialShapeDrawable, this.backgroundTintMode);
        }
        materialShapeDrawable.state.strokeWidth = this.strokeWidth;
        materialShapeDrawable.invalidateSelf();
        ShapeState innerState = materialShapeDrawable.state;
        // Stroke colour is compared by reference. On a change, onStateChange resolves it for the
        // current drawable state.
        if (innerState.strokeColor != this.strokeColor) {
            innerState.strokeColor = this.strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        // Outer layer: transparent fill, stroke in the surface colour when enabled.
        ShapedDrawable outerMaterialShapeDrawable = new ShapedDrawable(this.shapeAppearance);
        outerMaterialShapeDrawable.setTint(0);
        // 0 makes the outer stroke fully transparent when the surface colour is off.
        int outerStrokeColor = this.colorSurfaceEnabled
                ? ThemeColors.resolveColor(this.button, R.attr.colorSurface)
                : 0;
        outerMaterialShapeDrawable.state.strokeWidth = this.strokeWidth;
        outerMaterialShapeDrawable.invalidateSelf();
        ColorStateList outerStrokeColors = ColorStateList.valueOf(outerStrokeColor);
        ShapeState outerState = outerMaterialShapeDrawable.state;
        if (outerState.strokeColor != outerStrokeColors) {
            outerState.strokeColor = outerStrokeColors;
            outerMaterialShapeDrawable.onStateChange(outerMaterialShapeDrawable.getState());
        }

        // Opaque mask that bounds the ripple.
        this.rippleMask = new ShapedDrawable(this.shapeAppearance);
        // -1 is 0xFFFFFFFF, fully opaque white.
        DrawableTint.setTint(this.rippleMask, -1);
        Drawable rippleDrawable =
                new RippleDrawable(
                        RippleColors.toRippleColors(this.rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {outerMaterialShapeDrawable, materialShapeDrawable}),
                                this.insetLeft,
                                this.insetTop,
                                this.insetRight,
                                this.insetBottom),
                        this.rippleMask);
        // Must be assigned before getStrokeLayer below, which reads this field.
        this.rippleDrawable = (RippleDrawable) rippleDrawable;

        this.button.setInternalBackground(rippleDrawable);

        // This is the main shape layer. The new drawable is synced to the button's current state
        // and given rippleAlpha through applyLevel.
        ShapedDrawable ripple = this.getStrokeLayer(false);
        if (ripple != null) {
            ripple.applyLevel(this.rippleAlpha);
            ripple.setState(this.button.getDrawableState());
        }
    }

    /**
     * Updates stroke width and colour on the existing layers without rebuilding. Before the first
     * build this does nothing.
     */
    public final void updateStrokeColors() {
        ShapedDrawable baseLayer = this.getStrokeLayer(false);
        ShapedDrawable outerLayer = this.getStrokeLayer(true);

        if (baseLayer != null) {
            baseLayer.state.strokeWidth = this.strokeWidth;
            baseLayer.invalidateSelf();
            ShapeState baseState = baseLayer.state;
            if (baseState.strokeColor != this.strokeColor) {
                baseState.strokeColor = this.strokeColor;
                baseLayer.onStateChange(baseLayer.getState());
            }
            // The outer layer is only touched when the base layer exists.
            if (outerLayer != null) {
                // The surface colour is resolved again on each call, not cached.
                int outerStrokeColor = this.colorSurfaceEnabled
                        ? ThemeColors.resolveColor(this.button, R.attr.colorSurface)
                        : 0;
                outerLayer.state.strokeWidth = this.strokeWidth;
                outerLayer.invalidateSelf();
                ColorStateList outerStrokeColors = ColorStateList.valueOf(outerStrokeColor);
                ShapeState outerState = outerLayer.state;
                if (outerState.strokeColor != outerStrokeColors) {
                    outerState.strokeColor = outerStrokeColors;
                    outerLayer.onStateChange(outerLayer.getState());
                }
            }
        }
    }
}
