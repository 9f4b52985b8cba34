/*
 * Hosts the allow-full-access Compose screen in a fragment and maps its callbacks to fragment
 * navigation and results. Back pops the activity's back stack. Confirmation posts an empty result,
 * then pops. Family spending posts a scroll-to-user result, then navigates by route name.
 * newInstance stores four arguments under the ARG_ keys.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class AllowFullAccessFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // Each result is posted before popping or navigating, because the FragmentManager keeps a
        // result until a listener for that key starts.
        AllowFullAccessScreen(
            onBackClick = {
                requireActivity().supportFragmentManager.popBackStack()
            },
            navigateToAddAuthorizedUserDetail = { authorizedUserData: AddAuthorizedUserData ->
                val navigation = findExternalModuleNavigationController()
                val bundle = Bundle().apply {
                    // putParcelable takes a Parcelable, so AddAuthorizedUserData must implement it
                    // for this to compile.
                    putParcelable("AddAuthorizedUserDetailFragment.DATA", authorizedUserData)
                }
                navigation.navigate("CreditSDK_add_auth_user_detail", bundle)
            },
            setConfirmationResult = {
                setFragmentResult(CONFIRMATION_RESULT_KEY, Bundle.EMPTY)
                requireActivity().supportFragmentManager.popBackStack()
            },
            navigateToFamilySpending = { userId: Int ->
                setFragmentResult(
                    "CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT",
                    bundleOf("CreditFamilySpendingFragment.SCROLL_USER_ID_KEY" to userId)
                )
                val navigation = findExternalModuleNavigationController()
                navigation.navigate("CreditSDK_family_spending", Bundle.EMPTY)
            }
        )
    }

    override fun inject() {
        // Hands this fragment to the SDK's Dagger component for member injection.
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "AllowFullAccessFragment"
        /**
         * Posted with an empty Bundle, so the result arriving under this key is the whole signal.
         */
        const val CONFIRMATION_RESULT_KEY = "AllowFullAccessFragment.CONFIRMATION_RESULT_KEY"
        /**
         * The class-name prefix keeps these keys apart from other fragments' argument keys.
         */
        const val ARG_ADD_AUTHORIZED_USER_DATA = "AllowFullAccessFragment.ARG_ADD_AUTHORIZED_USER_DATA"
        const val ARG_SPEND_LIMIT_USER_DATA = "AllowFullAccessFragment.ARG_SPEND_LIMIT_USER_DATA"
        const val ARG_CREDIT_ACCOUNT_LIMIT = "AllowFullAccessFragment.ARG_CREDIT_ACCOUNT_LIMIT"
        const val ARG_SHOULD_SET_RESULT = "AllowFullAccessFragment.ARG_SHOULD_SET_RESULT"

        /**
         * The data arguments may be null; getParcelable then returns null for that key.
         */
        fun newInstance(
            addAuthorizedUserData: AddAuthorizedUserData?,
            spendLimitUserData: CreditSpendLimitUserData?,
            creditAccountLimit: Double,
            shouldSetResult: Boolean
        ): AllowFullAccessFragment {
            // Storing values in arguments rather than constructor fields keeps them across
            // fragment recreation.
            return AllowFullAccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ADD_AUTHORIZED_USER_DATA, addAuthorizedUserData)
                    putParcelable(ARG_SPEND_LIMIT_USER_DATA, spendLimitUserData)
                    putDouble(ARG_CREDIT_ACCOUNT_LIMIT, creditAccountLimit)
                    putBoolean(ARG_SHOULD_SET_RESULT, shouldSetResult)
                }
            }
        }
    }
}
