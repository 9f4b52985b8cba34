/*
 * Drives a screen for entering a spend limit, in one of two modes picked by the ViewScreen action.
 * If it carries no authorized-user data, the screen edits or turns off an existing user's limit
 * through the repository. Otherwise the amount is only attached to that user's data and passed on
 * by navigation. ViewScreen must arrive first, because it sets the mode fields and loads the
 * account credit limit that SetAmount validates against. Results reach the UI as state updates,
 * and one-off events such as toasts, dialogs and navigation go out as side effects.
 */
package me.greenlight.credit.setspendlimit

import javax.inject.Inject
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.dtc.R
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditSpendLimitRequest
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

class CreditSetSpendLimitViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val creditDataCache: CreditDataCache,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val analytics: Analytics,
) : MVIViewModel<CreditSetSpendLimitAction, CreditSetSpendLimitState, CreditSetSpendLimitSideEffect>(
    initialState = CreditSetSpendLimitState.Initial(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Last whole-dollar amount from SetAmount. It is sent on confirm, shown in the success toast
     * and used by the info card; it stays 0 until the first SetAmount.
     */
    private var amount: Int = 0
    /**
     * Stays null until the cache emits in setInitialState. Until then SetAmount compares against
     * 0.0, so any positive amount counts as too high.
     */
    private var creditLimit: Double? = null
    /**
     * Set to true on the first input focus change and never reset, so the info card can show only
     * after the user has touched the field.
     */
    private var shouldShowHeadsUpMessage: Boolean = false
    /**
     * Non-null only in the edit-existing-limit mode; it supplies the user id, token, name and
     * current month spending.
     */
    private var spendLimitUserData: CreditSpendLimitUserData? = null
    /**
     * Non-null only in the add-authorized-user mode; ConfirmSpendLimit checks this field to choose
     * between the two modes.
     */
    private var userData: CreditEnhancedAddAuthorizedUserData? = null

    override fun handleUserAction(
        action: CreditSetSpendLimitAction,
        currentState: CreditSetSpendLimitState
    ) {
        when (action) {
            is CreditSetSpendLimitAction.ViewScreen -> {
                userData = action.creditEnhancedAddAuthorizedUserData
                // No authorized-user data means the edit mode, which keeps the passed spend limit
                // data. A missing amount falls back to the "$0" text.
                if (userData == null) {
                    spendLimitUserData = action.creditSpendLimitUserData
                    setInitialState(
                        firstName = spendLimitUserData?.userName ?: "",
                        showTurnOffSpendLimit = spendLimitUserData?.spendLimitOn ?: true,
                        inputValue = spendLimitUserData?.spendLimitAmount?.formatToNoDecimalUSCurrency()
                            ?: "\$0"
                    )
                } else {
                    // In the add-authorized-user flow the turn-off option is hidden, and the input
                    // keeps the default formatted zero.
                    val navBarTitle =
                        resourceProvider.getString(R.string.credit_add_authorized_component_title)
                    setInitialState(
                        navBarTitle = navBarTitle,
                        firstName = userData?.firstName ?: "",
                        showTurnOffSpendLimit = false,
                        imageUrl = userData?.imageUrl
                    )
                }
            }

            is CreditSetSpendLimitAction.SetAmount -> {
                amount = action.amount

                // Example: with a limit of 500.0, an amount of 500 passes, while 501 sets
                // hasError, turns the label red and disables confirm.
                val currentAmount = creditLimit ?: 0.0
                val hasError = amount.toDouble() > currentAmount

                // toInt drops cents, so a limit of 1500.75 is shown as 1500 in the label.
                val amountString = currentAmount.toInt().formatToNoDecimalUSCurrency()
                val inputLabel = if (hasError) {
                    resourceProvider.getString(
                        R.string.credit_set_spend_limit_input_maximum_spend_limit_label,
                        amountString
                    )
                } else {
                    resourceProvider.getString(
                        R.string.credit_set_spend_limit_account_credit_limit_label,
                        amountString
                    )
                }

                val inputLabelColor = if (hasError) R.color.red_100 else R.color.black_50
                // In add mode spendLimitUserData is null, so this call changes nothing there.
                showSpendingInfoCardIfNeeded()
                // The label and the button state go out as two separate state updates, one after
                // the other.
                updateState { CreditSetSpendLimitState.InputInfoLabel(inputLabel, inputLabelColor) }
                updateState { CreditSetSpendLimitState.EnableConfirmButton(!hasError) }
            }

            is CreditSetSpendLimitAction.ConfirmSpendLimit -> {
                // Edit mode saves the limit through the network. Add mode makes no call: it copies
                // the user with the entered amount and navigates on.
                if (userData == null) {
                    setVelocityControl()
                } else {
                    userData?.let {
                        val enhanceData = CreditEnhancedAddAuthorizedUserData(
                            it.id,
                            it.glUserId,
                            it.firstName,
                            it.lastName,
                            it.userRole,
                            it.imageUrl,
                            it.dob,
                            it.isAdult,
                            amount
                        )
                        emitSideEffect(CreditSetSpendLimitSideEffect.NavigateToAuthUserDisclosures(enhanceData))
                    }
                }
            }

            is CreditSetSpendLimitAction.ClickTurnOffSpendLimit -> {
                analytics.logEvent(
                    "CTA Tapped",
                    mapOf("button" to "turn_off_spend_limit")
                )
                // Falls back to an empty name when the screen has no spend limit user data.
                val name = spendLimitUserData?.userName ?: ""
                emitSideEffect(CreditSetSpendLimitSideEffect.ShowConfirmationDialog(name))
            }

            is CreditSetSpendLimitAction.ClickOKInConfirmation -> {
                analytics.logEvent(
                    "CTA Tapped",
                    mapOf("button" to "confirmed_turn_off_spend_limit")
                )
                // A turn-off sends a null amount with active set to false, instead of the typed
                // amount.
                setVelocityControl(true)
            }

            is CreditSetSpendLimitAction.ClickOnEditText -> {
                emitSideEffect(CreditSetSpendLimitSideEffect.ForceLastSelection)
            }

            is CreditSetSpendLimitAction.ClickOnBack -> {
                // Emits the user id result only when one is known. This branch emits no GoBack
                // itself.
                spendLimitUserData?.userId?.let {
                    emitSideEffect(CreditSetSpendLimitSideEffect.SetScrollUserIdResult(it))
                }
            }

            is CreditSetSpendLimitAction.OnInputFocusChangedSpendLimit -> {
                shouldShowHeadsUpMessage = true
                showSpendingInfoCardIfNeeded()
            }
        }
    }

    /**
     * Loads the credit limit once and builds the Initial state from it. On failure it shows an
     * error toast and leaves the screen, so the screen never stays up without a limit.
     */
    private fun setInitialState(
        navBarTitle: String = "",
        firstName: String,
        showTurnOffSpendLimit: Boolean,
        inputValue: String = 0.formatToNoDecimalUSCurrency(),
        imageUrl: String? = null
    ) {
        creditDataCache.creditLimit().subscribe(
                { limit ->
                    creditLimit = limit
                    val subtitle = resourceProvider.getString(
                        R.string.credit_set_spend_limit_subtitle,
                        firstName
                    )
                    val inputLabel =
                        resourceProvider.getString(
                            R.string.credit_set_spend_limit_account_credit_limit_label,
                            limit?.toInt()?.formatToNoDecimalUSCurrency()
                                ?: ""
                        )
                    updateState {
                        CreditSetSpendLimitState.Initial(
                            navBarTitle = navBarTitle,
                            subtitle = subtitle,
                            inputInfoLabel = inputLabel,
                            inputValue = inputValue,
                            showTurnOffSpendLimit = showTurnOffSpendLimit,
                            imageUrl = imageUrl,
                            initials = firstName.take(1).uppercase()
                        )
                    }
                }, { throwable ->
                    emitSideEffect(
                        CreditSetSpendLimitSideEffect.ShowErrorToast(
                            getUserFriendlyApiError(
                                throwable
                            )
                        )
                    )
                    emitSideEffect(CreditSetSpendLimitSideEffect.GoBack)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Shows a loading toast, then sends the request. isTurnOff chooses between saving the current
     * amount and deactivating the limit.
     */
    private fun setVelocityControl(isTurnOff: Boolean = false) {
        emitSideEffect(CreditSetSpendLimitSideEffect.ShowLoadingToast)
        creditAccountRepository.setVelocityControl(
                spendLimitUserData?.userId ?: 0,
                spendLimitUserData?.velocityControlToken ?: "",
                CreditSpendLimitRequest(
                    amount = if (isTurnOff) null else amount,
                    active = !isTurnOff,
                )
            ).subscribe(
                {
                    // On success the loading toast is hidden first. Then the scroll target is
                    // sent, the screen is left, and the success toast comes last.
                    emitSideEffect(CreditSetSpendLimitSideEffect.HideLoadingToast)
                    spendLimitUserData?.userId?.let {
                        emitSideEffect(CreditSetSpendLimitSideEffect.SetScrollUserIdResult(it))
                    }
                    emitSideEffect(CreditSetSpendLimitSideEffect.GoBack)

                    val successToastLabel = if (isTurnOff) {
                        resourceProvider.getString(
                            R.string.credit_set_spend_limit_turn_off_success_toast_label,
                            spendLimitUserData?.userName
                        )
                    } else {
                        // The amount goes in as a raw integer format argument, not as a formatted
                        // currency string.
                        resourceProvider.getString(
                            R.string.credit_set_spend_limit_modified_success_toast_label,
                            spendLimitUserData?.userName,
                            amount
                        )
                    }

                    emitSideEffect(CreditSetSpendLimitSideEffect.ShowSuccessToast(successToastLabel))
                }, {
                    // The loading toast is hidden before the error is shown, so the error does not
                    // appear under a loading indicator.
                    emitSideEffect(CreditSetSpendLimitSideEffect.HideLoadingToast)
                    emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.PUT))
                }
            ).addToCompositeDisposable()
    }

    /**
     * Recomputes the heads-up card in edit mode only, and only after focus has set
     * shouldShowHeadsUpMessage.
     */
    private fun showSpendingInfoCardIfNeeded() {
        spendLimitUserData?.let { user ->
            val userSpending = user.currentMonthSpendBalance
            updateState {
                // && binds tighter than ||. The card shows when the field was focused and either
                // spending and amount are both zero, or spending has reached the amount. Example:
                // spending 120.0 with amount 100 shows it, and amount 200 hides it.
                val showCard = userSpending == 0.0 && amount == 0 && shouldShowHeadsUpMessage ||
                    userSpending >= amount && shouldShowHeadsUpMessage
                // Zero spending with a zero amount also meets the reached rule, so this branch is
                // checked first to pick the zero-limit wording.
                val message = if (userSpending == 0.0 && amount == 0 && shouldShowHeadsUpMessage) {
                    resourceProvider.getString(
                        R.string.credit_set_spend_limit_spending_info_card_spending_limit_zero_title
                    ) to resourceProvider.getString(
                        R.string.credit_set_spend_limit_spending_info_card_spending_limit_zero_subtitle,
                        spendLimitUserData?.userName ?: ""
                    )
                } else if (userSpending >= amount && shouldShowHeadsUpMessage) {
                    resourceProvider.getString(
                        R.string.credit_set_spend_limit_spending_info_card_spending_limit_reached_title
                    ) to resourceProvider.getString(
                        R.string.credit_set_spend_limit_spending_info_card_spending_limit_reached_subtitle,
                        spendLimitUserData?.userName ?: ""
                    )
                } else {
                    "" to ""
                }
                // A hidden card still carries empty strings for its title and subtitle.
                CreditSetSpendLimitState.SpendingInfoCard(showCard, message.first, message.second)
            }
        }
    }
}
