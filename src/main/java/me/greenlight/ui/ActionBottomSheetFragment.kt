/*
 * Bottom-sheet dialog that shows the Compose ActionSheet list and reports the tapped item through
 * the Fragment Result API. newInstance stores the items in the arguments. onCreateView reads them
 * back into a ComposeView. A tap posts a bundle under RESULT_KEY with the item at
 * RESULT_ARG_SELECTED_ITEM, then dismisses the sheet. Callers read the choice by listening for
 * RESULT_KEY.
 */
package me.greenlight.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.greenlight.ui.token.GLUiTheme

internal class ActionBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ITEMS = "glui-action-sheet:arg-items"

        const val RESULT_KEY = "glui-action-sheet:result"
        const val RESULT_ARG_SELECTED_ITEM = "glui-action-sheet:result-arg-selected-item"

        fun newInstance(items: List<ActionSheet.Item>): DialogFragment {
            return ActionBottomSheetFragment().apply {
                // The items are copied into an ArrayList so that bundleOf stores them as a
                // Serializable; onCreateView casts them back to that type.
                arguments = bundleOf(ARG_ITEMS to ArrayList(items))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val items = requireArguments().getSerializable(ARG_ITEMS) as ArrayList<ActionSheet.Item>
        return ComposeView(requireContext()).apply {
            // This strategy ties the composition's disposal to the destruction of the fragment's
            // view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GLUiTheme {
                    ActionSheet(
                        items = items,
                        onItemClick = remember(this@ActionBottomSheetFragment) {
                            { item: ActionSheet.Item ->
                                setFragmentResult(
                                    RESULT_KEY,
                                    bundleOf(RESULT_ARG_SELECTED_ITEM to item)
                                )
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

}
