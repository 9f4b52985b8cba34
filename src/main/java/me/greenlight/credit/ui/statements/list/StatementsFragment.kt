/*
 * Shows StatementsScreen inside the credit fragment and turns its three callbacks into navigation:
 * two navigate by route name with a Bundle of arguments, and the third pops the activity's
 * fragment back stack.
 */
package me.greenlight.credit.ui.statements.list

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class StatementsFragment : CreditFragment() {

    companion object {
        const val TAG = "CreditSDK.StatementsFragment"
    }

    @Composable
    override fun CreditUi() {
        // The PDF callback takes title, then URL, then share flag; route names and bundle keys are
        // plain strings, so the compiler cannot catch a mismatch. With no activity attached, back
        // does nothing.
        StatementsScreen(
            navigateToPDFViewer = { screenTitle, pdfUrl, allowShare ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_pdf_viewer",
                    bundleOf(
                        "CreditSDK.PdfViewerFragment.ARG_URL" to pdfUrl,
                        "CreditSDK.PdfViewerFragment.ARG_TITLE" to screenTitle,
                        "CreditSDK.PdfViewerFragment.ARG_ALLOW_TO_SHARE" to allowShare
                    )
                )
            },
            navigateToStatementDetails = { statementToken ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_statement_details",
                    bundleOf(
                        "CreditSDK.ARG.StatementToken" to statementToken
                    )
                )
            },
            navigateBack = { activity?.supportFragmentManager?.popBackStack() }
        )
    }

    /**
     * Injects this fragment's dependencies from the SDK's Dagger component.
     */
    override fun inject() {
        CreditSDK.getDaggerComponent().inject(fragment = this)
    }
}
