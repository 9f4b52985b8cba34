/*
 * Hosts the statement details Compose screen inside a credit fragment. It injects its dependencies
 * through the SDK's Dagger component. It turns the screen's navigation callbacks into route
 * navigations on the external module navigation controller, each with an argument bundle. The
 * companion builds instances that carry a statement token in their arguments.
 */
package me.greenlight.credit.ui.statements.details

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf

import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class StatementDetailsFragment : CreditFragment() {

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    @Composable
    override fun CreditUi() {
        // Each callback navigates by route name and passes its values in a bundle under fixed
        // string keys. Back press pops the activity's fragment back stack, and does nothing if the
        // fragment has no activity.
        StatementDetailsScreen(navigateToPdfViewer = { pdfUrl: String, title: String, allowToShare:Boolean ->
            findExternalModuleNavigationController().navigate("CreditSDK_pdf_viewer", bundleOf("CreditSDK.PdfViewerFragment.ARG_URL" to pdfUrl, "CreditSDK.PdfViewerFragment.ARG_TITLE" to title, "CreditSDK.PdfViewerFragment.ARG_ALLOW_TO_SHARE" to allowToShare))
        }, navigateToPaymentScreen = { dueDate ->
            findExternalModuleNavigationController().navigate("Credit_make_a_payment", bundleOf("CreditMakeAPayment_ARG_DUE_DATE" to dueDate))
        },
            navigateToAddFundingSourceScreen = { dueDate ->
            findExternalModuleNavigationController().navigate("Credit_add_funding_source", bundleOf("CreditAddFundingSource_ARG_DUE_DATE" to dueDate))
        }, onBackPressed = {
                activity?.supportFragmentManager?.popBackStack()
        })

    }

    companion object {
        private const val ARG_STATEMENT_TOKEN = "CreditSDK.ARG.StatementToken"
        const val TAG = "CreditSDK.StatementDetailsFragment"
        /**
         * The token is stored in the fragment arguments rather than a field, so it is kept when
         * the system recreates the fragment.
         */
        fun newInstance(statementToken: String): StatementDetailsFragment {
            val fragment = StatementDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_STATEMENT_TOKEN, statementToken)
            }
            return fragment
        }
    }
}
