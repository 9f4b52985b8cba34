/*
 * Fragment that shows the enable-family-view screen in Compose. Going back pops the activity's
 * back stack. Going forward posts a result, pops the stack and opens the family spending route.
 * newInstance builds the fragment with an optional user id argument.
 */
package me.greenlight.credit.ui.familypermissions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResult
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class EnableFamilyViewFragment : CreditFragment() {

    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    @Composable
    override fun CreditUi() {
        // Keying remember on the fragment keeps the same lambda across recompositions.
        val onBack: () -> Unit = remember(this) { { popBackStack() } }
        val onNavigate: () -> Unit = remember(this) {
            {
                // The result is set before this fragment leaves the stack. Family spending then
                // opens with no arguments.
                setFragmentResult(ENABLE_FAMILY_VIEW_RESULT, Bundle.EMPTY)
                popBackStack()
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_family_spending",
                    Bundle.EMPTY
                )
            }
        }
        EnableFamilyViewScreen(
            navigateBack = onBack,
            navigateToFamilySpending = onNavigate,
        )
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "EnableFamilyViewFragment"
        const val ARG_CREDIT_USER_ID = "$TAG.CREDIT_USER_ID"
        const val ENABLE_FAMILY_VIEW_RESULT = "$TAG.RESULT_KEY"

        /**
         * The user id is stored only when one is given. With null the bundle stays empty, so
         * readers must treat the key as optional.
         */
        fun newInstance(creditUserId: Int? = null): EnableFamilyViewFragment {
            val argBundle = Bundle().apply {
                creditUserId?.let { putInt(ARG_CREDIT_USER_ID, creditUserId) }
            }
            return EnableFamilyViewFragment().apply {
                arguments = argBundle
            }
        }
    }

}
