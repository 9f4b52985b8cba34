/*
 * Drives a spend-limit screen: arguments seed the state once, typed amounts are checked against
 * the account credit limit, and the action button returns a result, moves on with updated user
 * data, or sends a velocity-control PUT for an existing user. The screen reads everything through
 * uiState, which carries both field values and one-off navigation or toast events.
 * onArgumentsInitialized must run first, because the other methods read the limit and user data it
 * stores.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.models.SpendLimitRequest
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

class SetSpendLimitViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val accountRepository: CreditAccountRepository,
    private val apiErrorHandler: CreditApiErrorHandler,
) : CreditViewModel() {

    private val _uiState = MutableStateFlow(SetSpendLimitViewState())

    /**
     * Each queued event is attached to the current state; an event that is not a
     * SetSpendLimitEvent becomes null here.
     */
    val uiState: StateFlow<SetSpendLimitViewState> = _uiState.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? SetSpendLimitEvent)
    }

    private var addAuthorizedUserData: AddAuthorizedUserData? = null
    /**
     * Upper bound for every spend-limit check and the value returned when full access is
     * confirmed.
     */
    private var creditAccountLimit: Double = 0.0
    private var shouldSetResult: Boolean = false
    private var spendLimitUserData: CreditSpendLimitUserData? = null

    override fun onArgumentsInitialized() {
        addAuthorizedUserData =
                optionalArgument("SetSpendLimitFragment.AUTH_USER_DATA")
        creditAccountLimit = requireArgument("SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT")
        // A missing flag counts as false.
        shouldSetResult = optionalArgument<Boolean>("SetSpendLimitFragment.SHOULD_SET_RESULT") ?: false
        spendLimitUserData = optionalArgument("SetSpendLimitFragment.ARG_SPEND_LIMIT_USER_DATA")

        // An existing user's limit is used when present, otherwise the limit of the user being added
        val spendLimit = if (spendLimitUserData == null) {
            addAuthorizedUserData?.spendLimit
        } else {
            spendLimitUserData?.spendLimitAmount
        }
        // A stored limit of 250 shows as "250", and no limit shows as an empty field with the
        // button disabled.
        _uiState.update { state ->
            state.copy(
                    spendLimit = spendLimit?.toString().orEmpty(),
                    creditLimitLabel = resourceProvider.getString(
                            R.string.set_spend_limit_set_total_credit_limit_label,
                            creditAccountLimit.toInt().formatToNoDecimalUSCurrency(),
                    ),
                    subtitle = resourceProvider.getString(R.string.set_spend_limit_subtitle_label),
                    actionLabel = getActionLabel(),
                    isActionButtonEnabled = isSpendLimitValid(spendLimit),
            )
        }
    }

    private fun getActionLabel(): String  {
        // Reads the argument directly instead of the field; only an explicit true picks the
        // confirm label.
        val shouldSetResult: Boolean? = optionalArgument("SetSpendLimitFragment.SHOULD_SET_RESULT")
        return if (shouldSetResult == true) {
            resourceProvider.getString(R.string.set_spend_limit_confirm_action_label)
        } else {
            resourceProvider.getString(R.string.set_spend_limit_next_action_label)
        }
    }

    fun onAllowFullAccessClick() {
        emitUiEvent(
                SetSpendLimitEvent.NavigateToAllowFullAccessConfirmation(
                        addAuthorizedUserData = addAuthorizedUserData,
                        spendLimitUserData = spendLimitUserData,
                        creditAccountLimit = creditAccountLimit,
                        shouldSetResult = shouldSetResult,
                )
        )
    }

    fun setSpendLimit(value: String) {
        // Input with any non-digit character (such as "-", "." or ",") is dropped and the state
        // stays as it was. An empty string passes, so clearing the field stores "" and shows the
        // invalid error.
        if (TextUtils.isDigitsOnly(value)) {
            // A digit string too large for Int, such as "99999999999", becomes null and is treated
            // as invalid.
            val amount = value.toIntOrNull()
            _uiState.update { state ->
                state.copy(
                        spendLimit = value,
                        creditLimitLabel = getCreditLimitLabel(),
                        errorLabel = getSpendLimitError(amount),
                        isActionButtonEnabled = isSpendLimitValid(amount)
                )
            }
        }
    }

    /**
     * With a credit limit of 500.0, an amount of 500 is valid, while 501, 0 and null are not.
     */
    private fun isSpendLimitValid(
            amount: Int?
    ) = amount != null && amount > 0 && amount <= creditAccountLimit

    private fun getCreditLimitLabel(): String = resourceProvider.getString(
            R.string.set_spend_limit_set_total_credit_limit_label,
            creditAccountLimit.toInt().formatToNoDecimalUSCurrency()
    )

    /**
     * Uses the same bounds as isSpendLimitValid, so the error is null exactly when the button is
     * enabled.
     */
    private fun getSpendLimitError(
            amount: Int?
    ): String? = if (amount == null || amount <= 0) resourceProvider.getString(R.string.set_spend_limit_invalid_spend_limit_label)
    else if (amount > creditAccountLimit) resourceProvider.getString(R.string.set_spend_limit_maximum_spend_limit_label)
    else null

    /**
     * New users (no spendLimitUserData) get either a result or navigation; existing users get
     * their limit saved on the server.
     */
    fun onActionClick() {
        val spendLimit = _uiState.value.spendLimit
        val amount = spendLimit.toIntOrNull()

        if (spendLimitUserData == null) {
            if (shouldSetResult) {
                emitUiEvent(SetSpendLimitEvent.SetSpendLimitResult(amount))
            } else {
                val nextUserData = addAuthorizedUserData?.copy(
                        spendLimit = amount
                )
                // If there is no user data to copy, the click emits nothing.
                if (nextUserData != null) {
                    emitUiEvent(
                            SetSpendLimitEvent.NavigateToAddAuthorizedUserDetail(
                                    addAuthorizedUserData = nextUserData
                            )
                    )
                }
            }
        } else {
            val amount = _uiState.value.spendLimit.toIntOrNull()
            setVelocityControl(amount, true)
        }
    }

    /**
     * The loading toast is emitted before the request starts. Any exception from the PUT goes to
     * the handler and becomes an error toast, so the success events are skipped.
     */
    private fun setVelocityControl(amount: Int?, isActive: Boolean) {
        emitUiEvent(
                SetSpendLimitEvent.ShowLoadingToast(
                        message = resourceProvider.getString(R.string.default_loading)
                )
        )
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            emitUiEvent(
                    SetSpendLimitEvent.ShowErrorToast(
                            label = apiErrorHandler.convertToUiMessage(
                                    exception,
                                    HttpMethod.PUT,
                            )
                    )
            )
        }
        viewModelScope.launch(exceptionHandler) {
            // Both callers only get here when spendLimitUserData is non-null, so these fallbacks
            // are not used on those paths.
            val userId = spendLimitUserData?.userId ?: 0
            val token = spendLimitUserData?.velocityControlToken ?: ""
            accountRepository.putVelocityControl(
                    userId = userId,
                    velocityToken = token,
                    spendLimitRequest = SpendLimitRequest(
                            amount = amount,
                            active = isActive
                    )
            )
            val toastMessage = resourceProvider.getString(
                    R.string.set_spend_limit_modified_success_toast_label,
                    spendLimitUserData?.userName
            )
            // The success toast and the scroll result are emitted together, after the PUT returns.
            emitUiEvents(
                    SetSpendLimitEvent.ShowSuccessToast(
                            label = toastMessage
                    ),
                    SetSpendLimitEvent.SetScrollUserIdResult(userId)
            )
        }
    }

    /**
     * For a new user, the whole credit limit is returned as the spend limit, truncated toward zero
     * (1500.75 becomes 1500). For an existing user, the control is sent with no amount and marked
     * inactive.
     */
    fun confirmFullAccess() {
        if (spendLimitUserData == null) {
            emitUiEvent(SetSpendLimitEvent.SetSpendLimitResult(creditAccountLimit.toInt()))
        } else {
            setVelocityControl(null, false)
        }
    }
}
