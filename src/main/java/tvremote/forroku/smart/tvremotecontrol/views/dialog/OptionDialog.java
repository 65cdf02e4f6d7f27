/*
 * Binds an option dialog's view to a four-panel binding and gives each panel a click listener that
 * reports the panel's position. bindView must run before setClickListeners, because
 * setClickListeners reads the binding field and attaches nothing while it is null. bindView first
 * takes a binding already stored on the view's dataBinding tag; if there is none, it looks up the
 * layout named by the view's plain String tag through ActionPanelMapper and builds the binding
 * from that.
 */
package tvremote.forroku.smart.tvremotecontrol.views.dialog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionPanelMapper;
import app.ui.binding.QuadPanelBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.options.OptionClickListener;

import tvremote.forroku.smart.tvremotecontrol.base.BaseDialog;

public final class OptionDialog extends BaseDialog {

    /**
     * Null until bindView assigns it; every block in setClickListeners checks it before use.
     */
    public QuadPanelBaseBinding binding;

    @Override
    public final void onPostInit() {

    }

    @Override
    public final void bindView(View v) {
        // A view that has already been bound keeps its binding under this tag, so it is reused
        // instead of built again.
        ViewDataBinding viewBinding = (ViewDataBinding) v.getTag(tvremote.forroku.smart.tvremotecontrol.R.id.dataBinding);
        if (viewBinding == null) {
            Object tag = v.getTag();
            // Without a stored binding, the view must carry a String layout tag; a missing tag or
            // a tag of any other type is rejected here.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            String layoutTag = (String) tag;
            DataBinderMapper mapper = new ActionPanelMapper();
            int layoutId = mapper.getLayoutId(layoutTag);
            // The mapper returns 0 for a tag it does not recognise, and that case gets its own
            // error naming the tag.
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
            // The null first argument means no binding component is supplied.
            viewBinding = mapper.getDataBinder(null, v, layoutId);
        }
        // Throws if the mapper produced no binding, so binding is never set to null here.
        Intrinsics.checkNotNull(viewBinding);
        // The cast throws ClassCastException if the mapper built a binding of some other type.
        this.binding = (QuadPanelBaseBinding) viewBinding;
    }

    /**
     * Positions are detail=0, share=1, castToMobile=2, castToTv=3. Reordering these blocks changes which
     * option each panel reports. A null binding or null panel skips only that panel.
     */
    @Override
    public final void setClickListeners() {
        {
            QuadPanelBaseBinding current;
            if ((current = this.binding) != null) {
                View view;
                if ((view = current.detail) != null) {
                    view.setOnClickListener(new OptionClickListener(this, 0));
                }
            }
        }

        {
            QuadPanelBaseBinding current = this.binding;
            if (current != null) {
                View view = current.share;
                if (view != null) {
                    view.setOnClickListener(new OptionClickListener(this, 1));
                }
            }
        }

        {
            QuadPanelBaseBinding current = this.binding;
            if (current != null) {
                View view = current.castToMobile;
                if (view != null) {
                    view.setOnClickListener(new OptionClickListener(this, 2));
                }
            }
        }

        {
            QuadPanelBaseBinding current = this.binding;
            if (current != null) {
                View view = current.castToTv;
                if (view != null) {
                    view.setOnClickListener(new OptionClickListener(this, 3));
                }
            }
        }
    }
}
