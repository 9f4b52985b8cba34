package me.greenlight.app.refresh.movemoney.ui.investbuysell.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import com.drameza.ui.view.ResizableTextView

import me.greenlight.R

/**
 * Both buttons only call the supplied dismiss callback, so the caller decides how the dialog is
 * closed.
 */
class MoreQuoteInfoDialog(
    private val assetSummary: String,
    private val dismiss: () -> Unit
) : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.dialog_more_quote_info, container, false)
        val txtAssetSummary = rootView.findViewById<ResizableTextView>(R.id.asset_summary)
        txtAssetSummary.text = assetSummary
        val gotIt = rootView.findViewById<ResizableTextView>(R.id.got_it)
        gotIt.setOnClickListener {
            dismiss.invoke()
        }
        val imgClose = rootView.findViewById<AppCompatImageView>(R.id.close)
        imgClose.setOnClickListener {
            dismiss.invoke()
        }
        return rootView
    }
}
