/*
 * Sets up the editable version of the parent-paid-interest screen. After the base fragment builds
 * the view, a reset toolbar shows the child's name and profile image, the save button is enabled
 * and a watcher keeps the cursor before the percent sign as the user types. The name and image URL
 * are read from the arguments that newInstance writes.
 */
package me.greenlight.save.ui.parentpaidinterest

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.drameza.ui.view.input.PercentTextWatcher

class ParentPPIFragment : ParentPaidInterestFragment() {
    /**
     * Read once on first access; requireArguments throws if the fragment has no arguments, and a
     * missing or null value becomes an empty string.
     */
    val childName: String by lazy {
        requireArguments().getString(ARG_CHILD_NAME, "")
    }
    val childImageUrl: String by lazy {
        requireArguments().getString(ARG_CHILD_IMAGE_URL, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.reset(requireActivity())
        toolbarController.updateTitle(requireActivity(), childName)
        toolbarController.updateProfileIconImageUrl(requireActivity(), childImageUrl)
        toolbarController.showToolbar(requireActivity())
        with(binding) {
            buttonSave.isEnabled = true
            // Keep the cursor before the trailing percent sign
            val percentTextWatcher = PercentTextWatcher { percentageString ->
                editTextInterestPercentage.setSelection(percentageString.length - 1)
            }
            editTextInterestPercentage.addTextChangedListener(percentTextWatcher)
        }
    }

    companion object {
        private const val ARG_CHILD_NAME = "ARG_CHILD_NAME"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"

        fun newInstance(
            childName: String,
            childCardId: Int,
            childImageUrl: String?
        ) = ParentPPIFragment().apply {
            // A null image URL is stored as null and read back as an empty string by
            // childImageUrl.
            arguments = bundleOf(
                ARG_CHILD_NAME to childName,
                ARG_CHILD_CARD_ID to childCardId,
                ARG_CHILD_IMAGE_URL to childImageUrl
            )
        }

        const val TAG = "ParentPPIFragment"
    }
}
