/*
 * Hosts the PDF viewer as a Compose fragment whose back action pops the activity's fragment back
 * stack. newInstance puts the url, title and share flag into the fragment's arguments, under the
 * keys that PdfViewerViewModel reads back.
 */
package me.greenlight.credit.ui.pdfviewer

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment

class PdfViewerFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // remember keyed on the fragment keeps one lambda across recompositions, and the trailing
        // Unit gives it a Unit result despite the safe calls.
        val onBack = remember(this) { { activity?.supportFragmentManager?.popBackStack(); Unit } }

        PdfViewerScreen(onBack)
    }

    override fun inject() = CreditSDK.getDaggerComponent().inject(this)

    companion object {
        const val TAG = "CreditSDK.PdfViewerFragment"

        fun newInstance(
            url: String,
            title: String = "",
            allowToShareTheDoc: Boolean = false,
        ): PdfViewerFragment {
            val fragment = PdfViewerFragment()
            val args = Bundle().apply {
                putString(PDF_VIEWER_ARG_URL, url)
                putString(PDF_VIEWER_ARG_TITLE, title)
                putBoolean(PDF_VIEWER_ARG_ALLOW_TO_SHARE, allowToShareTheDoc)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
