package me.greenlight.domain.invest.move_money_invest_buy_sell.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import me.greenlight.R
import me.greenlight.databinding.DialogMoreQuoteInfoBinding

private const val ARG_ASSET_SUMMARY = "ARG_ASSET_SUMMARY"

/**
 * The summary text and dismiss callback come in through the constructor and are applied once, when
 * the view is created. The text is kept in the arguments, which the fragment manager restores after
 * recreating the dialog. A recreated dialog has no callback and pops its own back stack.
 */
class MoreQuoteInfoDialog(
    assetSummaryText: String = "",
    private val dismiss: (() -> Unit)? = null
) : DialogFragment() {
    init {
        arguments = bundleOf(ARG_ASSET_SUMMARY to assetSummaryText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_more_quote_info, container, false).also { view ->
            DialogMoreQuoteInfoBinding.bind(view).apply {
                assetSummary.text = requireArguments().getString(ARG_ASSET_SUMMARY)
                // Both buttons run the same caller-supplied callback, or pop the back stack when
                // there is none.
                gotIt.setOnClickListener { dismiss?.invoke() ?: parentFragmentManager.popBackStack() }
                close.setOnClickListener { dismiss?.invoke() ?: parentFragmentManager.popBackStack() }
            }
        }
}
