/*
 * Lets the user enter a custom amount and, once a redemption request type is known, opens a review
 * screen for that amount. On view creation it passes its configuration to the view model, which
 * keeps the request type. When the view model emits a navigate side effect, the fragment opens the
 * review screen with the amount, card last four and type. All other side effects go to the parent
 * fragment, and errors are shown as toasts.
 */
package me.greenlight.credit.customamount.withrequest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.customamount.CreditCustomAmountSideEffect
import me.greenlight.credit.customamount.CreditCustomAmountUserAction
import me.greenlight.credit.customamount.config.CreditCustomAmountWithRequestConfig
import me.greenlight.credit.reviewrewardsredemption.CreditReviewRewardsRedemptionFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
internal class CreditCustomAmountWithRequestFragment : Hilt_CreditCustomAmountWithRequestFragment() {

    override val viewModel: CreditCustomAmountWithRequestViewModel by viewModels()

    /**
     * Read lazily from the arguments. A default config is used if the argument is missing or is
     * not this config type.
     */
    private val configuration: CreditCustomAmountWithRequestConfig by lazy {
        arguments?.get(ARG_CONFIGURATION) as? CreditCustomAmountWithRequestConfig
            ?: CreditCustomAmountWithRequestConfig()
    }

    @Inject
    lateinit var toaster: Toaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model only navigates after it has received this action, so it must be sent
        // before the user finishes entering an amount.
        viewModel.dispatch(CreditCustomAmountUserAction.ViewScreenWithRequest(configuration))
    }

    override fun handleSideEffect(sideEffect: CreditCustomAmountSideEffect) {
        when (sideEffect) {
            is CreditCustomAmountSideEffect.NavigateToReviewRewardsScreen -> navigateToReviewRewardsScreen(sideEffect.amount, sideEffect.lastFour, sideEffect.type)
            else -> super.handleSideEffect(sideEffect)
        }
    }

    override fun handleError(error: Throwable) {
        // The throwable's own message is used first. The user-friendly API error is used only when
        // that message is null.
        val message = error.message ?: error.getUserFriendlyApiError()
        toaster.showToast(requireActivity(), ToastMessage.error(message))
    }

    private fun navigateToReviewRewardsScreen(amount: Double, lastFour: String, type: CreditRewardsRedemptionRequestType) {
        findLegacyNavigationController().openFragment("CreditReviewRewardsRedemptionFragment") {
            CreditReviewRewardsRedemptionFragment.newInstance(amount, lastFour, type)
        }
    }

    companion object {
        const val TAG = "CreditCustomAmountWithRequestFragment"
        private const val ARG_CONFIGURATION = "$TAG.ARG_CONFIGURATION"

        /**
         * The bundle holds two entries. The base config goes under the parent's key, and the full
         * config goes under this fragment's own key.
         */
        fun newInstance(config: CreditCustomAmountWithRequestConfig): CreditCustomAmountWithRequestFragment {
            return CreditCustomAmountWithRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CreditCustomAmountFragment.ARG_CONFIGURATION", config.baseConfig) // Cover base arguments for parent fragment
                    putParcelable(ARG_CONFIGURATION, config)
                }
            }
        }
    }
}
