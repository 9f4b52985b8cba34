package me.greenlight.domain.invest.move_money_invest_buy_sell.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.greenlight.R
import me.greenlight.databinding.DialogMoreQuoteInfoBinding

/**
 * The summary text and dismiss callback come in through the constructor and are applied once, when
 * the view is created.
 */
class MoreQuoteInfoDialog(
    private val assetSummaryText: String,
    private val dismiss: () -> Unit
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_more_quote_info, container, false).also { view ->
            DialogMoreQuoteInfoBinding.bind(view).apply {
                assetSummary.text = assetSummaryText
                // Both buttons run the same caller-supplied callback. Nothing here closes the
                // fragment itself.
                gotIt.setOnClickListener { dismiss() }
                close.setOnClickListener { dismiss() }
            }
        }
}
