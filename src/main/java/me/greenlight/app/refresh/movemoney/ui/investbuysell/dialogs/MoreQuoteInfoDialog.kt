package me.greenlight.app.refresh.movemoney.ui.investbuysell.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.drameza.ui.view.ResizableTextView

import me.greenlight.R

private const val ARG_ASSET_SUMMARY = "ARG_ASSET_SUMMARY"

/**
 * Both buttons only call the supplied dismiss callback, so the caller decides how the dialog is
 * closed. A dialog recreated by the fragment manager has no callback and pops its own back stack.
 */
class MoreQuoteInfoDialog(
    assetSummary: String = "",
    private val dismiss: (() -> Unit)? = null
) : DialogFragment() {
    init {
        // The fragment manager restores the arguments after recreating the dialog.
        arguments = bundleOf(ARG_ASSET_SUMMARY to assetSummary)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.dialog_more_quote_info, container, false)
        val txtAssetSummary = rootView.findViewById<ResizableTextView>(R.id.asset_summary)
        txtAssetSummary.text = requireArguments().getString(ARG_ASSET_SUMMARY)
        val gotIt = rootView.findViewById<ResizableTextView>(R.id.got_it)
        gotIt.setOnClickListener {
            dismiss?.invoke() ?: parentFragmentManager.popBackStack()
        }
        val imgClose = rootView.findViewById<AppCompatImageView>(R.id.close)
        imgClose.setOnClickListener {
            dismiss?.invoke() ?: parentFragmentManager.popBackStack()
        }
        return rootView
    }
}
