/*
 * A dialog fragment that shows asset summary text and closes itself through the activity's back
 * stack from either of its two buttons. The constructor stores the text in the arguments bundle in
 * init, and onCreateView reads it back from there when it binds the layout.
 */
package me.greenlight.invest.movemoneyinvestbuysell.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestDialogMoreQuoteInfoBinding

/**
 * Shows the asset summary text passed in at construction, kept under ARG_ASSET_SUMMARY in the
 * arguments, which the fragment manager restores after recreating the dialog.
 */
class MoreQuoteInfoDialog(assetSummaryText: String = "") : DialogFragment() {
    companion object {
        const val ARG_ASSET_SUMMARY = "ARG_ASSET_SUMMARY"
    }

    /**
     * Runs on every construction, including the no-argument form, which stores an empty string.
     */
    init {
        arguments = bundleOf(ARG_ASSET_SUMMARY to assetSummaryText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val layout = inflater.inflate(R.layout.invest_dialog_more_quote_info, container, false)
        val binding = InvestDialogMoreQuoteInfoBinding.bind(layout)

        // requireArguments throws if no bundle is set. If the key is absent, getString returns
        // null and the view shows no text.
        binding.assetSummary.text = requireArguments().getString(ARG_ASSET_SUMMARY)

        // Both the got-it and close buttons leave through the same popBackStack extension on the
        // activity.
        binding.gotIt.setOnClickListener { requireActivity().popBackStack() }
        binding.close.setOnClickListener { requireActivity().popBackStack() }

        return layout
    }
}
