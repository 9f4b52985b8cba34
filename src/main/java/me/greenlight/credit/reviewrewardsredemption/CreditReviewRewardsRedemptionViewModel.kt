/*
 * Builds a generic review screen for a rewards redemption and submits the redemption when the user
 * confirms. ViewScreen has to arrive first, because it stores the request type that both the
 * destination row and the request read. Redeeming disables both buttons and shows a loading toast.
 * It then subscribes to the request creator. On success, the buttons are re-enabled and either a
 * success toast plus navigation is emitted or an error is emitted. On failure, the buttons are
 * re-enabled, the loading toast is hidden and a converted UI error is emitted.
 */
package me.greenlight.credit.reviewrewardsredemption

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestCreator
import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType
import me.greenlight.credit.dtc.R
import me.greenlight.credit.genericreview.CreditGenericReviewRowView
import me.greenlight.credit.genericreview.CreditGenericReviewTextCell
import me.greenlight.credit.genericreview.CreditGenericReviewViewState
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionStatus

class CreditReviewRewardsRedemptionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditRewardsRedemptionRequestCreator: CreditRewardsRedemptionRequestCreator,
    private val resourceProvider: ResourceProvider,
    private val creditApiErrorHandler: CreditApiErrorHandler,
) : MVIViewModel<CreditReviewRewardsRedemptionUserAction, CreditGenericReviewViewState, CreditReviewRewardsRedemptionSideEffect>(
        CreditGenericReviewViewState(),
        schedulersProvider,
    ) {

    /**
     * Only ViewScreen assigns this, so reading it through ClickRedeemButton or the destination row
     * before any ViewScreen throws UninitializedPropertyAccessException.
     */
    lateinit var type: CreditRewardsRedemptionRequestType

    override fun handleUserAction(
        action: CreditReviewRewardsRedemptionUserAction,
        currentState: CreditGenericReviewViewState,
    ) {
        when (action) {
            is CreditReviewRewardsRedemptionUserAction.ViewScreen -> {
                type = action.type
                // Builds a fresh state rather than copying, so anything previously set, including
                // button enablement, is replaced by the constructor defaults for fields not passed
                // here.
                updateState {
                    CreditGenericReviewViewState(
                        toolbarTitle = resourceProvider.getString(R.string.credit_review_rewards_redemption_toolbar_title),
                        title =
                        resourceProvider.getString(
                            R.string
                                .credit_review_rewards_redemption_title,
                        ),
                        primaryButtonText =
                        resourceProvider.getString(
                            R
                                .string
                                .credit_review_rewards_redemption_redeem_button,
                        ),
                        secondaryButtonText =
                        resourceProvider.getString(
                            R
                                .string
                                .credit_review_rewards_redemption_cancel_button,
                        ),
                        rows = createReviewRows(action.amount, action.cardLastFour),
                    )
                }
            }

            CreditReviewRewardsRedemptionUserAction.ClickCancelButton ->
                emitSideEffect(CreditReviewRewardsRedemptionSideEffect.NavigateBackToRedeemRewards)

            is CreditReviewRewardsRedemptionUserAction.ClickRedeemButton -> redeemRewards(action.amount)
        }
    }

    /**
     * List order is display order: amount, date, destination, then origin card.
     */
    private fun createReviewRows(amount: Double, cardLastFour: String): List<CreditGenericReviewRowView> =
        listOf(
            createAmountRow(amount),
            createCurrentDateRow(),
            createAccountToTransferRow(),
            createOriginAccountRow(cardLastFour),
        )

    private fun createAmountRow(amount: Double) = CreditGenericReviewTextCell(
        label = resourceProvider.getString(R.string.credit_review_rewards_redemption_amount_label),
        value = BigDecimal(amount.toString()).formatToUSCurrency(),
        infoMessage = resourceProvider.getString(R.string.credit_review_rewards_redemption_info_message_label),
    )

    private fun createCurrentDateRow() = CreditGenericReviewTextCell(
        label = resourceProvider.getString(R.string.credit_review_rewards_redemption_date_label),
        value = DateExt.getCurrentTimeStamp().formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            ?.formatToFullMonthDayOfMonthYear() ?: "",
    )

    private fun createAccountToTransferRow() = CreditGenericReviewTextCell(
        label = resourceProvider.getString(R.string.credit_review_rewards_redemption_destination_label),
        value = when (type) {
            CreditRewardsRedemptionRequestType.PAY_DOWN_STATEMENT_BALANCE ->
                resourceProvider
                    .getString(R.string.credit_review_rewards_redemption_statement_balance_destination_value)

            CreditRewardsRedemptionRequestType.TOP_UP_PARENT_WALLET ->
                resourceProvider
                    .getString(R.string.credit_review_rewards_redemption_destination_value)
        },
    )

    private fun createOriginAccountRow(cardLastFour: String) = CreditGenericReviewTextCell(
        label = resourceProvider.getString(R.string.credit_review_rewards_redemption_origin_label),
        value = resourceProvider.getString(R.string.credit_review_rewards_redemption_origin_value),
        description = resourceProvider
            .getString(
                R.string.credit_card_with_asterisk,
                cardLastFour,
            ),
    )

    private fun redeemRewards(amount: Double) {
        // Both buttons are disabled before subscribing, so further taps cannot start a second
        // request while one is in flight.
        changeButtonsEnablement(false)
        emitSideEffect(CreditReviewRewardsRedemptionSideEffect.ShowLoadingToast)

        creditRewardsRedemptionRequestCreator
            .create(
                amount = amount,
                type = type,
            )
            .subscribe(
                { creditRewardRedeemResponse: CreditRewardRedeemResponse ->
                    changeButtonsEnablement(true)
                    // Buttons are re-enabled first, then the response decides between an error and
                    // the success path.
                    handleSuccessRedeemResponse(creditRewardRedeemResponse, amount)
                },
                { throwable: Throwable ->
                    changeButtonsEnablement(true)
                    // The error path hides the loading toast itself; on success
                    // handleSuccessRedeemResponse does it.
                    emitSideEffect(CreditReviewRewardsRedemptionSideEffect.HideLoadingToast)
                    // The failure is converted by the API error handler as a POST call before
                    // being shown.
                    emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
                },
            )
            .addToCompositeDisposable()
    }

    private fun handleSuccessRedeemResponse(creditRewardRedeemResponse: CreditRewardRedeemResponse, amount: Double) {
        // Hidden before the status check, so the loading toast goes away for RETURNED responses as
        // well.
        emitSideEffect(CreditReviewRewardsRedemptionSideEffect.HideLoadingToast)
        // A response with RETURNED status counts as failed: a bare Throwable is emitted and
        // neither the success toast nor navigation happens.
        if (creditRewardRedeemResponse.status == CreditRewardRedemptionStatus.RETURNED) {
            emitError(Throwable())
            return
        }
        // The toast uses the amount passed to redeemRewards and the stored type, not values from
        // the response.
        emitSideEffect(
            CreditReviewRewardsRedemptionSideEffect.ShowSuccessToast(
                amount,
                type,
            ),
        )
        emitSideEffect(CreditReviewRewardsRedemptionSideEffect.NavigateToRewards)
    }

    private fun changeButtonsEnablement(isEnabled: Boolean) {
        // copy keeps every other state field, changing only the two button flags.
        updateState {
            copy(
                primaryButtonEnabled = isEnabled,
                secondaryButtonEnabled = isEnabled,
            )
        }
    }
}
