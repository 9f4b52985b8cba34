/*
 * Hosts the spend-limit Compose screen and turns its callbacks into navigation, fragment results
 * and back-stack pops. The screen is built from a view model taken from LocalViewModelFactory and
 * is given closures that go to the authorized-user detail or full-access confirmation destinations
 * with Bundle arguments, or post a result and pop back. A listener for the full-access
 * confirmation result calls confirmFullAccess on the same view model. The two factory methods fill
 * the arguments for a new or an existing authorized user.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class SetSpendLimitFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // The factory comes from a composition local, so it must be provided above this composable
        // or the lookup has nothing to build the view model with.
        val viewModel: SetSpendLimitViewModel = viewModel(factory = LocalViewModelFactory.current)
        SetSpendLimitScreen(
            viewModel = viewModel,
            onBackClick = { requireActivity().supportFragmentManager.popBackStack() },
            navigateToAddAuthorizedUserDetail = {
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_add_auth_user_detail",
                    Bundle().apply {
                        // The parcelable emitted by the screen is passed on unchanged under the
                        // key the detail destination reads.
                        putParcelable("AddAuthorizedUserDetailFragment.DATA", it)
                    },
                )
            },
            navigateToAllowFullAccessConfirmation = { authUserData, spendLimitUserData, creditLimit, shouldSetResult ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_allow_full_access",
                    Bundle().apply {
                        // These four keys are the argument names of the full-access destination,
                        // so they have to match its constants exactly.
                        putParcelable("AllowFullAccessFragment.ARG_ADD_AUTHORIZED_USER_DATA", authUserData)
                        putParcelable("AllowFullAccessFragment.ARG_SPEND_LIMIT_USER_DATA", spendLimitUserData)
                        putDouble("AllowFullAccessFragment.ARG_CREDIT_ACCOUNT_LIMIT", creditLimit)
                        putBoolean("AllowFullAccessFragment.ARG_SHOULD_SET_RESULT", shouldSetResult)
                    },
                )
            },
            setSpendLimitResult = {
                val result = Bundle().apply {
                    // A null limit leaves the bundle empty, so the listener sees no
                    // ARG_SPEND_LIMIT key rather than a default value; a limit of 500 becomes
                    // putInt(ARG_SPEND_LIMIT, 500).
                    it?.let { putInt(ARG_SPEND_LIMIT, it) }
                }
                setFragmentResult(RESULT_SPEND_LIMIT, result)
                requireActivity().supportFragmentManager.popBackStack()
            },
            setScrollUserIdResult = {
                setFragmentResult(
                    "CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT",
                    bundleOf("CreditFamilySpendingFragment.SCROLL_USER_ID_KEY" to it),
                )
                requireActivity().supportFragmentManager.popBackStack()
            },
        )

        // The result payload is ignored; only the arrival of the confirmation key triggers
        // confirmFullAccess on the view model built above.
        setFragmentResultListener("AllowFullAccessFragment.CONFIRMATION_RESULT_KEY") { _, _ ->
            viewModel.confirmFullAccess()
        }
    }

    override fun inject() {
        // Injection goes through the SDK's shared Dagger component, which must already exist when
        // this runs.
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "SetSpendLimitFragment"
        /**
         * Every key is prefixed with TAG, so ARG_SPEND_LIMIT is
         * "SetSpendLimitFragment.ARG_SPEND_LIMIT".
         */
        const val ARG_ADD_AUTH_USER_DATA = "$TAG.AUTH_USER_DATA"
        const val ARG_SPEND_LIMIT_USER_DATA = "$TAG.ARG_SPEND_LIMIT_USER_DATA"
        const val ARG_SPEND_LIMIT = "$TAG.ARG_SPEND_LIMIT"
        const val ARG_CREDIT_ACCOUNT_LIMIT = "$TAG.CREDIT_ACCOUNT_LIMIT"
        const val ARG_SHOULD_SET_RESULT = "$TAG.SHOULD_SET_RESULT"

        /**
         * Callers listen on this key to get the limit posted by setSpendLimitResult.
         */
        const val RESULT_SPEND_LIMIT = "$TAG.RESULT_SPEND_LIMIT"

        /**
         * Set spend limit for a new authorized user
         */
        fun newInstance(
            addAuthorizedUserData: AddAuthorizedUserData?,
            creditAccountLimit: Double,
            shouldSetResult: Boolean,
        ): SetSpendLimitFragment {
            // Only the new-user key is written, and a null addAuthorizedUserData is stored as
            // null, so the fragment can tell the two modes apart by which parcelable is present.
            return SetSpendLimitFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putParcelable(ARG_ADD_AUTH_USER_DATA, addAuthorizedUserData)
                            putDouble(ARG_CREDIT_ACCOUNT_LIMIT, creditAccountLimit)
                            putBoolean(ARG_SHOULD_SET_RESULT, shouldSetResult)
                        }
                }
        }

        /**
         * Set spend limit for an existing authorized user
         */
        fun newInstance(
            spendLimitUserData: CreditSpendLimitUserData,
            creditAccountLimit: Double,
            shouldSetResult: Boolean = true,
        ): SetSpendLimitFragment {
            // Unlike the new-user variant, shouldSetResult defaults to true here, and no
            // ARG_ADD_AUTH_USER_DATA is written.
            return SetSpendLimitFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putParcelable(ARG_SPEND_LIMIT_USER_DATA, spendLimitUserData)
                            putDouble(ARG_CREDIT_ACCOUNT_LIMIT, creditAccountLimit)
                            putBoolean(ARG_SHOULD_SET_RESULT, shouldSetResult)
                        }
                }
        }
    }
}
