/*
 * Gives every options bottom sheet the same view and setup order: onCreateView inflates the shared
 * layout without attaching it, and onViewCreated then hands that view to the subclass hooks.
 */
package tvremote.forroku.smart.tvremotecontrol.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tvremote.forroku.smart.tvremotecontrol.R

/**
 * A bottom sheet holding the options panel (layout option_dialog). Once the panel is inflated,
 * bindView, setClickListeners and onPostInit run in that order.
 */
abstract class BaseDialog : BottomSheetDialogFragment() {

    abstract fun bindView(v: View)

    abstract fun setClickListeners()

    abstract fun onPostInit()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.option_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView runs first so that the listeners set next and the work in onPostInit can use
        // the views it looked up.
        bindView(view)
        setClickListeners()
        onPostInit()
    }
}
