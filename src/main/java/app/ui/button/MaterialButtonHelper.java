/*
 * Builds and updates a MaterialButton's background. The background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, with the main filled and stroked
 * shape drawn over an outer shape that has a transparent fill, and whose mask is an opaque white
 * shape. The public fields hold the styling that buildBackground reads. After a build,
 * getStrokeLayer and getMaskLayer find the layers inside rippleDrawable, so setShapeAppearance and
 * updateStrokeColors can change them in place; both getters return null until a background has
 * been built.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import tvremote.forroku.smart.tvremotecontrol.R;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;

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

    public MaterialShapeDrawable rippleMask;

    public int elevation;

    /**
     * When true, the outer layer's stroke takes the theme's colorSurface; when false, it is
     * transparent.
     */
    public boolean colorSurfaceEnabled = false;
    /**
     * While true, updatePadding stores the new insets but does not rebuild the background.
     */
    public boolean updating = false;
    public boolean checkable = false;
    public boolean toggled;

    public boolean shouldDrawBackground = true;

    /**
     * Current background; it stays null until buildBackground runs, and every layer getter returns
     * null while it does.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final Shapeable getMaskLayer() {
        // RippleDrawable adds the content as layer 0 and the mask as layer 1, so for the
        // background built here layer 1, the white mask, is returned; a drawable with more than
        // two layers yields layer 2 instead.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return (Shapeable) (this.rippleDrawable.getNumberOfLayers() > 2
                    ? this.rippleDrawable.getDrawable(2)
                    : this.rippleDrawable.getDrawable(1));
        }
        return null;
    }

    // Layer 1 of the inset stack is the main shape, layer 0 the outer one.
    public final MaterialShapeDrawable getStrokeLayer(boolean compatBorderBackground) {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // The casts rely on layer 0 being the InsetDrawable around the LayerDrawable that
            // buildBackground creates.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(!compatBorderBackground ? 1 : 0);
        }
        return null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // The model is stored first so the next buildBackground uses it, then pushed to the main,
        // outer and mask layers of any existing background; with no background yet, only the field
        // changes.
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getStrokeLayer(false) != null) {
            this.getStrokeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getStrokeLayer(true) != null) {
            this.getStrokeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaskLayer() != null) {
            this.getMaskLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        int startPadding = ViewCompat.getPaddingStart(this.button);
        int topPadding = this.button.getPaddingTop();
        int endPadding = ViewCompat.getPaddingEnd(this.button);
        int bottomPadding = this.button.getPaddingBottom();
        // The old insets must be read before the fields are overwritten below, because the padding
        // shift is the difference between old and new.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The padding is adjusted even while updating is true; only the rebuild is skipped, so the
        // new insets reach the drawable at the next buildBackground.
        if (!this.updating) {
            this.buildBackground();
        }

        // Only top and bottom padding move, by the inset change, so the content keeps its place
        // inside the inset background. Example: paddingTop 20, old insetTop 6 and new insetTop 10
        // give 20 + 10 - 6 = 24.
        ViewCompat.setPaddingRelative(
                this.button,
                startPadding,
                topPadding + newInsetTop - oldInsetTop,
                endPadding,
                bottomPadding + newInsetBottom - oldInsetBottom);
    }

    public final void buildBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        // The tint mode is set only when one is stored, so the drawable keeps its default
        // otherwise.
        if (this.backgroundTintMode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, this.backgroundTintMode);
        }
        materialShapeDrawable.setStrokeWidth(this.strokeWidth);
        materialShapeDrawable.invalidateSelf();
        // The comparison is by reference, so an equal but separate ColorStateList is still
        // applied.
        if (materialShapeDrawable.getStrokeColor() != this.strokeColor) {
            materialShapeDrawable.setStrokeColor(this.strokeColor);
        }

        // Outer layer: transparent fill, stroke in the surface colour when enabled.
        MaterialShapeDrawable outerMaterialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        outerMaterialShapeDrawable.setTint(Color.TRANSPARENT);
        // The outer stroke is fully transparent when the surface colour is off.
        int outerStrokeColor = this.colorSurfaceEnabled
                ? MaterialColors.getColor(this.button, R.attr.colorSurface)
                : Color.TRANSPARENT;
        outerMaterialShapeDrawable.setStrokeWidth(this.strokeWidth);
        outerMaterialShapeDrawable.invalidateSelf();
        ColorStateList outerStrokeColors = ColorStateList.valueOf(outerStrokeColor);
        if (outerMaterialShapeDrawable.getStrokeColor() != outerStrokeColors) {
            outerMaterialShapeDrawable.setStrokeColor(outerStrokeColors);
        }

        // Opaque mask that bounds the ripple.
        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        DrawableCompat.setTint(this.rippleMask, Color.WHITE);
        // The insets wrap both shape layers together, but the mask is passed uninset, so it covers
        // the full bounds of the ripple.
        Drawable rippleDrawable =
                new RippleDrawable(
                        RippleUtils.sanitizeRippleDrawableColor(this.rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {outerMaterialShapeDrawable, materialShapeDrawable}),
                                this.insetLeft,
                                this.insetTop,
                                this.insetRight,
                                this.insetBottom),
                        this.rippleMask);
        // Must be stored before getStrokeLayer runs below, since that getter reads its layers from
        // this field.
        this.rippleDrawable = (RippleDrawable) rippleDrawable;

        this.button.setBackground(rippleDrawable);

        // This is the main shape layer. The new drawable is synced to the button's current state
        // and given elevation as its elevation.
        MaterialShapeDrawable mainLayer = this.getStrokeLayer(false);
        if (mainLayer != null) {
            mainLayer.setElevation(this.elevation);
            mainLayer.setState(this.button.getDrawableState());
        }
    }

    public final void updateStrokeColors() {
        MaterialShapeDrawable baseLayer = this.getStrokeLayer(false);
        MaterialShapeDrawable outerLayer = this.getStrokeLayer(true);

        // With no background built, baseLayer is null and nothing changes; otherwise widths and
        // colours are refreshed in place without a rebuild. The outer stroke colour is recomputed
        // from colorSurfaceEnabled on each call, so a change to that flag takes effect here.
        if (baseLayer != null) {
            baseLayer.setStrokeWidth(this.strokeWidth);
            baseLayer.invalidateSelf();
            if (baseLayer.getStrokeColor() != this.strokeColor) {
                baseLayer.setStrokeColor(this.strokeColor);
            }
            if (outerLayer != null) {
                int outerStrokeColor = this.colorSurfaceEnabled
                        ? MaterialColors.getColor(this.button, R.attr.colorSurface)
                        : Color.TRANSPARENT;
                outerLayer.setStrokeWidth(this.strokeWidth);
                outerLayer.invalidateSelf();
                ColorStateList outerStrokeColors = ColorStateList.valueOf(outerStrokeColor);
                if (outerLayer.getStrokeColor() != outerStrokeColors) {
                    outerLayer.setStrokeColor(outerStrokeColors);
                }
            }
        }
    }
}
