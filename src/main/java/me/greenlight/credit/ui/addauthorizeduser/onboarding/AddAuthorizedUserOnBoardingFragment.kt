/*
 * Fragment that hosts the authorized-user onboarding Compose screen and turns its close and action
 * callbacks into navigation.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class AddAuthorizedUserOnBoardingFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // Pops the activity's fragment manager, not this fragment's child manager, so the whole
        // onboarding fragment leaves the stack.
        val onBack: () -> Unit = {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Navigates by a route string with no arguments.
        val onNavigate: () -> Unit = {
            findExternalModuleNavigationController()
                .navigate(
                    "CreditSDK_family_picker",
                    Bundle.EMPTY
                )
        }

        AddAuthorizedUserOnBoardingScreen(
            onCloseClick = onBack,
            navigateToFamilyPicker = onNavigate
        )
    }

    override fun inject() {
        // Dagger injection runs through the SDK component, so CreditSDK must be set up before this
        // fragment is created.
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        /**
         * Tag string for fragment transactions that look up this screen.
         */
        const val TAG = "AddAuthorizedUserOnBoardingFragment"

        fun newInstance(): AddAuthorizedUserOnBoardingFragment {
            return AddAuthorizedUserOnBoardingFragment()
        }
    }
}
