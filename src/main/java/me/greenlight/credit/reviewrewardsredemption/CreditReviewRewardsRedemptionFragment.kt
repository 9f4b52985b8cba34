/*
 * Shows a review screen for a rewards redemption and passes the user's choices to a view model.
 * The amount, the card's last four digits and the request type travel through the fragment
 * arguments set in newInstance. These values are read lazily and sent with ViewScreen once the
 * view exists. Button clicks become redeem or cancel actions. The view model's side effects then
 * drive the loading and success toasts and the back navigation, while errors become error toasts.
 */
package me.greenlight.credit.reviewrewardsredemption

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType
import me.greenlight.credit.dtc.R
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditReviewRewardsRedemptionFragment : Hilt_CreditReviewRewardsRedemptionFragment<
    CreditReviewRewardsRedemptionUserAction,
    CreditReviewRewardsRedemptionSideEffect
    >() {

    companion object {
        const val TAG = "CreditReviewRewardsRedemptionFragment"

        private const val ARG_AMOUNT = "$TAG.AMOUNT"
        private const val ARG_LAST_FOUR_DIGITS = "$TAG.LAST_FOUR_DIGITS"
        private const val ARG_REQUEST_TYPE = "$TAG.REQUEST_TYPE"

        /**
         * Use this factory to create the screen, because the fragment reads its inputs only from
         * these argument keys.
         */
        fun newInstance(
            amount: Double,
            lastFourDigits: String,
            type: CreditRewardsRedemptionRequestType
        ): CreditReviewRewardsRedemptionFragment {
            val fragment = CreditReviewRewardsRedemptionFragment()

            fragment.arguments = Bundle().apply {
                putDouble(ARG_AMOUNT, amount)
                putString(ARG_LAST_FOUR_DIGITS, lastFourDigits)
                putSerializable(ARG_REQUEST_TYPE, type)
            }

            return fragment
        }
    }

    // If an argument is missing or has the wrong type, these lazy reads fall back to defaults
    // instead of throwing. A missing amount therefore reaches the view model as 0.00.
    private val amount: Double by lazy { arguments?.get(ARG_AMOUNT) as? Double ?: 0.00 }
    private val lastFourDigitsCard: String by lazy { arguments?.get(ARG_LAST_FOUR_DIGITS) as? String ?: "" }
    private val type: CreditRewardsRedemptionRequestType by lazy {
        arguments?.get(ARG_REQUEST_TYPE) as? CreditRewardsRedemptionRequestType
            ?: CreditRewardsRedemptionRequestType.PAY_DOWN_STATEMENT_BALANCE
    }

    // The viewModels delegate scopes the view model to this fragment.
    override val viewModel: CreditReviewRewardsRedemptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again whenever the view is recreated, so one fragment instance can
        // dispatch ViewScreen more than once.
        viewModel.dispatch(
            CreditReviewRewardsRedemptionUserAction.ViewScreen(
                amount = amount,
                type = type,
                cardLastFour = lastFourDigitsCard
            )
        )
    }

    override fun onPrimaryButtonClick() {
        // Only the amount is sent here. The type and the card digits reach the view model earlier,
        // through ViewScreen.
        viewModel.dispatch(
            CreditReviewRewardsRedemptionUserAction.ClickRedeemButton(
                amount = amount
            )
        )
    }

    override fun onSecondaryButtonClick() {
        viewModel.dispatch(CreditReviewRewardsRedemptionUserAction.ClickCancelButton)
    }

    override fun buildActionDisclaimer(
        actionDisclaimerPartOne: String,
        actionDisclaimerPartTwo: String
    ): CharSequence {
        // Both disclaimer parts are ignored, and the same fixed warning string is returned every
        // time.
        return getString(R.string.credit_review_rewards_redemption_warning_label)
    }

    override fun handleSideEffect(sideEffect: CreditReviewRewardsRedemptionSideEffect) {
        when (sideEffect) {
            CreditReviewRewardsRedemptionSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }
            CreditReviewRewardsRedemptionSideEffect.NavigateBackToRedeemRewards -> {
                navigateToRedeemRewards()
            }
            CreditReviewRewardsRedemptionSideEffect.NavigateToRewards -> {
                navigateToRewards()
            }
            CreditReviewRewardsRedemptionSideEffect.ShowLoadingToast -> {
                showLoadingToast(getString(R.string.credit_review_rewards_redemption_loading_message))
            }
            is CreditReviewRewardsRedemptionSideEffect.ShowSuccessToast -> {
                showSuccessToast(sideEffect.amount, sideEffect.type)
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The throwable's own message takes priority. The user-friendly API error text is used
        // only when that message is null.
        showErrorToast(error.message ?: error.getUserFriendlyApiError())
    }

    private fun navigateToRewards() {
        // This returns to the rewards flow through the shared popBackTo helper, using the same
        // entry name as navigateToRedeemRewards.
        requireActivity().popBackTo("CreditRewardsRedemptionFragment")
    }

    private fun navigateToRedeemRewards() {
        // With flags 0, the stack is popped down to the newest entry with this name, and that
        // entry stays on top. If no entry has the name, nothing is popped.
        requireActivity().supportFragmentManager.popBackStack(
            /* name = */ "CreditRewardsRedemptionFragment",
            /* flags = */ 0
        )
    }

    private fun showErrorToast(message: String) {
        toaster.showToast(requireActivity(), ToastMessage.error(message))
    }

    private fun showSuccessToast(amount: Double, type: CreditRewardsRedemptionRequestType) {
        // This when is used as an expression with no else branch, so every request type needs its
        // own branch here.
        val message = when (type) {
            CreditRewardsRedemptionRequestType.PAY_DOWN_STATEMENT_BALANCE -> {
                getString(
                    R.string.credit_review_rewards_redemption_success_message_pay_down_my_statement,
                    amount.toString().toBigDecimal().formatToUSCurrency()
                )
            }

            CreditRewardsRedemptionRequestType.TOP_UP_PARENT_WALLET -> {
                getString(
                    R.string.credit_review_rewards_redemption_success_message_top_up_parent_wallet,
                    amount.toString().toBigDecimal().formatToUSCurrency()
                )
            }
        }
        toaster.showToast(requireActivity(), ToastMessage.success(message))
    }

    // Taps on the disclaimer are intentionally ignored.
    override fun onButtonDisclaimerClick() {}
}
