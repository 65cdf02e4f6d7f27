/*
 * Maps one layout id and its root tag to ActionPanelBinding for the data-binding runtime; every
 * other layout, every multi-view request and every BR id lookup yields null or 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * The binder map the data-binding compiler would generate for the one binding layout here:
 * option_dialog (root tag "layout/option_dialog_0") is bound by ActionPanelBinding.
 */
public final class ActionPanelMapper extends DataBinderMapper {
    public static final String TAG = "layout/option_dialog_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root view's tag must match; a view with the same layout id
        // but a different tag gets null.
        if (layoutId == R.layout.option_dialog && TAG.equals(view.getTag())) {
            return new ActionPanelBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0, meaning no layout.
        return TAG.equals(tag) ? R.layout.option_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
