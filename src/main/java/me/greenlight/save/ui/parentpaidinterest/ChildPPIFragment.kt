/*
 * Shows a read-only version of the parent-paid-interest screen: after the base fragment builds the
 * view, the toolbar is reset with an empty title, the save button is hidden and the percentage
 * field is disabled.
 */
package me.greenlight.save.ui.parentpaidinterest

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

class ChildPPIFragment : ParentPaidInterestFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.reset(requireActivity())
        toolbarController.updateTitle(requireActivity(), "")
        toolbarController.showToolbar(requireActivity())
        binding.buttonSave.visibility = View.GONE
        binding.editTextInterestPercentage.isEnabled = false
    }

    companion object {
        fun newInstance(
            childCardId: Int
        ) = ChildPPIFragment().apply {
            // The card id is the only argument, stored under the key shared with the base
            // fragment.
            arguments = bundleOf(
                ARG_CHILD_CARD_ID to childCardId
            )
        }

        const val TAG = "ChildPPIFragment"
    }
}
