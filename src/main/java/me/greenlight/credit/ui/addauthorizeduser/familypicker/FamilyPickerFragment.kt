/*
 * Shows the family picker Compose screen inside a credit fragment and turns each screen callback
 * into navigation. Back pops the activity's fragment back stack, and family settings opens a deep
 * link through the external router. Both add flows go through the external module navigation
 * controller, with their arguments packed into a Bundle under string keys. Dependencies come from
 * the SDK's Dagger component in inject.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class FamilyPickerFragment : CreditFragment() {

    companion object {
        const val TAG = "FamilyPickerFragment"

        fun newInstance() = FamilyPickerFragment()
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    @Composable
    override fun CreditUi() {
        // The screen supplies the values that navigation needs: a Double account limit for adding
        // someone new, and user data plus that limit for setting a spend limit.
        FamilyPickerScreen(
            onBackClick = {
                requireActivity().supportFragmentManager.popBackStack()
            },
            navigateToFamilySettings = {
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://family"))
            },
            navigateToAddSomeoneNew = {
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_add_someone_new",
                    Bundle().apply {
                        // Here it is the credit account limit the screen passes in, stored under
                        // the key the destination reads.
                        putDouble("AddSomeoneNewFragment.ARG_CREDIT_ACCOUNT_LIMIT", it)
                    }
                )
            },
            navigateToSetSpendLimit = { data: AddAuthorizedUserData, accountLimit: Double ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_set_spend_limit",
                    Bundle().apply {
                        putParcelable("SetSpendLimitFragment.AUTH_USER_DATA", data)
                        putDouble("SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT", accountLimit)
                        putBoolean("SetSpendLimitFragment.SHOULD_SET_RESULT", false)
                    }
                )
            }
        )
    }
}
