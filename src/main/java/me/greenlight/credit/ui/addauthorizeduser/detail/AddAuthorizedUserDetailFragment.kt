/*
 * Hosts the authorized-user detail Compose screen and turns its callbacks into navigation. Back
 * pops the activity's back stack. The spend limit callback navigates by route with a bundle, and
 * the family spending callback routes a built deep link. The chosen limit comes back through a
 * fragment result and goes to the view model's setSpendLimit.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.DeepLinkBuilder
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class AddAuthorizedUserDetailFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        val vm: AddAuthorizedUserDetailViewModel = viewModel(factory = LocalViewModelFactory.current)
        // Each callback is wrapped in remember keyed on this fragment, so the same lambda is
        // reused across recompositions.
        AddAuthorizedUserDetailScreen(
            vm,
            onBackClick = remember(this) { { requireActivity().supportFragmentManager.popBackStack() } },
            navigateToSpendLimitChooser = remember(this) {
                { data: AddAuthorizedUserData?, creditAccountLimit: Double ->
                    val navController = findExternalModuleNavigationController()
                    // These bundle keys are plain strings, so they must equal the ones the spend
                    // limit screen reads.
                    val bundle = Bundle().apply {
                        putParcelable("SetSpendLimitFragment.AUTH_USER_DATA", data)
                        putDouble("SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT", creditAccountLimit)
                        // Set to true together with the result listener below, which expects the
                        // chosen limit back.
                        putBoolean("SetSpendLimitFragment.SHOULD_SET_RESULT", true)
                    }
                    // Navigation goes by route name through the external module's controller, not
                    // this fragment's own manager.
                    navController.navigate("CreditSDK_set_spend_limit", bundle)
                }
            },
            navigateToFamilySpendingWithConfirmation = remember(this) {
                { userId: Int ->
                    val uri: Uri = DeepLinkBuilder.familySpendingAfterAddingAuthUser(userId, true)
                    findExternalDeepLinkRouter().route(uri)
                }
            }
        )
        // This is registered from inside the composable, so each composition registers again for
        // the same result key.
        setFragmentResultListener("SetSpendLimitFragment.RESULT_SPEND_LIMIT") {
                // Bundle.getInt gives 0 when ARG_SPEND_LIMIT is missing, so such a result sets a
                // limit of 0.
                key: String, bundle: Bundle ->
            vm.setSpendLimit(bundle.getInt("SetSpendLimitFragment.ARG_SPEND_LIMIT"))
        }
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        internal const val TAG = "AddAuthorizedUserDetailFragment"
        const val ADD_AUTH_USER_DATA = "AddAuthorizedUserDetailFragment.DATA"

        fun newInstance(
            data: AddAuthorizedUserData? = null
        ): AddAuthorizedUserDetailFragment {
            val fragment = AddAuthorizedUserDetailFragment()
            val bundle = Bundle().apply {
                // With null data the bundle stays empty, but it is still set, so arguments is
                // never null.
                data?.let {
                    putParcelable(
                        ADD_AUTH_USER_DATA,
                        it
                    )
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
