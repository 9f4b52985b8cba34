/*
 * Drives the screen that confirms full credit access. On init it turns the credit-limit argument
 * into a dollar string. The action either hands control back through events or removes a user's
 * spend limit through the repository. State lives in one MutableStateFlow merged with the event
 * queue, so each event reaches the UI inside the state.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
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

class AllowFullAccessViewModel @Inject constructor(
  private val accountRepository: CreditAccountRepository,
  private val apiErrorHandler: CreditApiErrorHandler,
  private val resourceProvider: ResourceProvider
) : CreditViewModel() {

  private val _uiState = MutableStateFlow(AllowFullAccessViewState())
  /**
   * Each queued event is copied into uiEvent, and an event of any other type becomes null.
   */
  val uiState = _uiState.combineWithEventQueue { state, event ->
    state.copy(uiEvent = event as? AllowFullAccessEvent)
  }

  override fun onArgumentsInitialized() {
    // Required argument: a missing or non-Double value throws here instead of showing an empty
    // amount.
    val creditAccountLimit =
      (requireArgument("AllowFullAccessFragment.ARG_CREDIT_ACCOUNT_LIMIT") as Double).toInt()
    // toInt truncates the limit, so 2500.75 is formatted as 2500 with no decimals.
    _uiState.update { state ->
      state.copy(
        fullCreditAmount = creditAccountLimit.formatToNoDecimalUSCurrency()
      )
    }
  }

  /**
   * The set-result flag is checked first. If it is not set, a missing add-user argument selects
   * the spend-limit call, and otherwise the screen navigates with that data.
   */
  fun onActionClicked() {
    val addAuthorizedUserData =
      optionalArgument("AllowFullAccessFragment.ARG_ADD_AUTHORIZED_USER_DATA") as AddAuthorizedUserData?

    val shouldSetResult = optionalArgument("AllowFullAccessFragment.ARG_SHOULD_SET_RESULT") as Boolean?
    if (shouldSetResult == true) {
      emitUiEvent(AllowFullAccessEvent.ConfirmFullAccess)
    } else if (addAuthorizedUserData == null) {
      setVelocityControl()
    } else {
      emitUiEvent(AllowFullAccessEvent.NavigateToAddAuthorizedUserDetail(addAuthorizedUserData))
    }
  }

  private fun setVelocityControl() {
    // Only the error handler turns loading off again; on success the screen navigates away
    // instead.
    _uiState.update { state ->
      state.copy(
        showActionLoading = true
      )
    }
    val spendLimitUserData =
      optionalArgument("AllowFullAccessFragment.ARG_SPEND_LIMIT_USER_DATA") as CreditSpendLimitUserData?

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      _uiState.update { state ->
        state.copy(
          showActionLoading = false
        )
      }
      // Failures become a PUT-specific message from the shared API error handler.
      emitUiEvent(
        AllowFullAccessEvent.ShowErrorToast(
          apiErrorHandler.convertToUiMessage(
            throwable,
            HttpMethod.PUT
          )
        )
      )
    }

    viewModelScope.launch(exceptionHandler) {
      // Sends a null limit with false; without user data the user id falls back to 0.
      accountRepository.putVelocityControl(
        userId = spendLimitUserData?.userId ?: 0,
        velocityToken = spendLimitUserData?.velocityControlToken ?: "",
        spendLimitRequest = SpendLimitRequest(null, false)
      )
      val successMessage = resourceProvider.getString(
        resourceId = R.string.allow_full_access_turn_off_success_toast_label,
        args = *arrayOf(
          spendLimitUserData?.userName
        )
      )
      // The toast comes before navigation, and both are emitted only if the PUT returns without
      // throwing.
      emitUiEvents(
        AllowFullAccessEvent.ShowSuccessToast(message = successMessage),
        AllowFullAccessEvent.NavigateToFamilySpending(spendLimitUserData?.userId ?: 0)
      )
    }
  }
}
