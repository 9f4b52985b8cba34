/*
 * Drives a multi-screen withdrawal flow by merging four inputs into one `State` stream: its own
 * screen-and-selection state, the repository's load and withdraw state, the amount being typed,
 * and a queue of one-shot UI events. The `init` collector adjusts the selections and the starting
 * screen each time the repository yields loaded data. User actions either update `_state` or go
 * through `amountHolder`, and the combined stream then recomputes. Keypad input and navigation to
 * Review act only while the combined state is `Data`, so `loadInfo` has to have produced data
 * first.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.amount.Amount
import me.greenlight.movemoney.ui.amount.AmountHolder
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.ui.event.UiEventQueue

class WithdrawViewModel @Inject constructor(
    private val amountHolder: AmountHolder,
    private val withdrawRepository: WithdrawRepository
) : ViewModel() {

    companion object {
        private const val TAG = "WithdrawViewModel"
    }

    /**
     * Holds one-shot events such as toasts, shake requests and finish requests; because its
     * `event` flow is one of the combined inputs, the current event rides along as `uiEvent` on
     * whichever `State` variant is emitted.
     */
    private val uiEventQueue = UiEventQueue()
    /**
     * Starts on DestinationSelection with nothing chosen; the first successful load may move the
     * screen to Keypad and fill in the response's default accounts.
     */
    private val _state = MutableStateFlow(
        InternalState(
            screen = WithdrawScreen.DestinationSelection,
            selectedSource = null,
            selectedDestination = null
        )
    )

    /**
     * `combine` emits only after all four flows have produced a value, so `Initialized(null)` is
     * shown until then. `WhileSubscribed(5000)` keeps the upstream running for five seconds after
     * the last collector leaves; while nothing collects, `state.value` (read by the action
     * methods) stops updating.
     */
    val state: StateFlow<State> = combine(
        _state,
        withdrawRepository.state,
        amountHolder.amount,
        uiEventQueue.event
    ) { internalState, withdrawRepositoryState, amount, uiEvent ->
        val event = uiEvent as? WithdrawUiEvent
        when (withdrawRepositoryState) {
            WithdrawRepository.State.Initialized -> State.Initialized(event)
            WithdrawRepository.State.Loading -> State.Loading(event)
            WithdrawRepository.State.Error -> State.Error(event)
            is WithdrawRepository.State.WithdrawFinished -> State.Complete(
                status = withdrawRepositoryState.withdrawalFulfillmentResponse.status.type,
                message = withdrawRepositoryState.withdrawalFulfillmentResponse.message,
                uiEvent = event
            )

            else -> toState(
                response = when (withdrawRepositoryState) {
                    is WithdrawRepository.State.Data -> withdrawRepositoryState.response
                    is WithdrawRepository.State.WithdrawInProgress -> withdrawRepositoryState.response
                    else -> throw NoWhenBranchMatchedException()
                },
                withdrawalState = withdrawRepositoryState,
                internalState = internalState,
                amount = amount,
                uiEvent = event
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = State.Initialized(uiEvent = null)
    )

    init {
        // Keep the selected accounts and screen in sync with loaded withdrawal data
        viewModelScope.launch {
            // Only `Data` states reach the collector, so `WithdrawInProgress` and
            // `WithdrawFinished` never reset the selections or the screen.
            withdrawRepository.state
                .filterIsInstance<WithdrawRepository.State.Data>()
                .collect { data ->
                    val response = data.response
                    // `NoLinkedAccount` and `NoEligibleAccount` responses leave `_state`
                    // untouched; `toState` renders them directly.
                    if (response is WithdrawalResponse.Success) {
                        _state.update {
                            // All three calculations read the previous state `it`, so
                            // `calculateScreen` sees the destination as it was before this update.
                            it.copy(
                                screen = calculateScreen(it, response),
                                selectedSource = calculateSelectedSource(it.selectedSource, response),
                                selectedDestination = calculateSelectedDestination(it.selectedDestination, response)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Flattens every section into one list in section order, including accounts that are not
     * selectable.
     */
    private fun <A : Account> accounts(sectionList: SectionList<A>): List<A> {
        return sectionList.sections.flatMap { it.accounts }
    }

    private fun <A : Account> selectableAccounts(sectionList: SectionList<A>): List<A> {
        val accounts = accounts(sectionList)
        return accounts.filter { it.selectable }
    }

    /**
     * Keeps the user's earlier choice only if an account with the same id is still selectable in
     * the new response; otherwise, or when nothing was chosen, it falls back to the response's
     * default, which may be null.
     */
    internal fun calculateSelectedSource(
        selectedSource: Account.Source?,
        response: WithdrawalResponse.Success
    ): Account.Source? {
        return if (selectedSource != null) {
            selectableAccounts(response.source)
                .firstOrNull { it.id == selectedSource.id }
                ?: response.selectedSource()
        } else {
            response.selectedSource()
        }
    }

    /**
     * Same rule as for the source, applied to destinations, e.g. a chosen destination whose id is
     * no longer selectable is replaced by the response default.
     */
    internal fun calculateSelectedDestination(
        selectedDestination: Account.Destination?,
        response: WithdrawalResponse.Success
    ): Account.Destination? {
        return if (selectedDestination != null) {
            selectableAccounts(response.destination)
                .firstOrNull { it.id == selectedDestination.id }
                ?: response.selectedDestination()
        } else {
            response.selectedDestination()
        }
    }

    /**
     * Once a destination is set, a reload keeps the current screen. Otherwise a response with
     * exactly one destination account (selectable or not) skips straight to Keypad, and two or
     * more open DestinationSelection; e.g. the first load with a single bank account lands on
     * Keypad.
     */
    internal fun calculateScreen(
        internalState: InternalState,
        response: WithdrawalResponse.Success
    ): WithdrawScreen {
        return if (internalState.selectedDestination != null) {
            internalState.screen
        } else {
            if (accounts(response.destination).size == 1) {
                WithdrawScreen.Keypad
            } else {
                WithdrawScreen.DestinationSelection
            }
        }
    }

    /**
     * Maps a loaded response to a UI state; for a success it uses `_state`'s selections, falling
     * back to the response defaults when `_state` has none yet, such as before the `init`
     * collector has run.
     */
    private fun toState(
        response: WithdrawalResponse,
        withdrawalState: WithdrawRepository.State,
        internalState: InternalState,
        amount: Amount,
        uiEvent: WithdrawUiEvent?
    ): State {
        return when (response) {
            is WithdrawalResponse.Success -> {
                val selectedSource = internalState.selectedSource ?: response.selectedSource()
                val selectedDestination = internalState.selectedDestination ?: response.selectedDestination()

                // Both accounts are required to build the form, so a success with either one
                // missing is shown as `Error`.
                if (selectedSource == null || selectedDestination == null) {
                    GLLog.e(TAG, "Withdrawal response is success but has no selected source or destination")
                    State.Error(uiEvent = uiEvent)
                } else {
                    // The amount text is the holder's raw input prefixed with a dollar sign, so
                    // "12." is shown as "$12.".
                    State.Data(
                        amount = "$${amount.raw}",
                        availableAmount = balance(selectedDestination),
                        selectedSource = selectedSource,
                        selectedDestination = selectedDestination,
                        destinations = response.destination,
                        screen = internalState.screen,
                        withdrawCtaText = response.withdrawCtaText,
                        keypadCtaText = response.keypadCtaText,
                        infoUrl = response.helpUrl,
                        disclaimer = response.disclaimer,
                        destinationPageTitle = response.destinationPageTitle,
                        destinationSelectionCtaText = response.destinationSelectionCtaText,
                        selectedDestinationTitle = response.destination.name ?: "",
                        withdrawInProgress = withdrawalState is WithdrawRepository.State.WithdrawInProgress,
                        topNavTitle = if (internalState.screen == WithdrawScreen.DestinationSelection) {
                            ""
                        } else {
                            response.pageTitle
                        },
                        uiEvent = uiEvent
                    )
                }
            }

            is WithdrawalResponse.NoLinkedAccount -> {
                GLLog.i(TAG, "Withdrawal response has no linked account")
                State.NoLinkedAccount(
                    pageTitle = response.pageTitle,
                    linkAccountTitle = response.linkAccountTitle,
                    linkAccountSubtitle = response.linkAccountSubtitle,
                    linkAccountCtaText = response.linkAccountCtaText,
                    helpTitle = response.helpTitle,
                    helpText = response.helpText,
                    helpCustomerSupportText = response.helpCustomerSupportText,
                    uiEvent = uiEvent
                )
            }

            is WithdrawalResponse.NoEligibleAccount -> {
                GLLog.i(TAG, "Withdrawal response has no eligible account")
                State.NoEligibleAccount(
                    pageTitle = response.pageTitle,
                    pageSubtitle = response.pageSubtitle,
                    helpTitle = response.helpTitle,
                    helpText = response.helpText,
                    helpCustomerSupportText = response.helpCustomerSupportText,
                    ctaText = response.ctaText,
                    destinations = response.destination,
                    uiEvent = uiEvent
                )
            }
        }
    }

    /**
     * Only `Bank` accounts produce an available amount; for a `Prepaid` account this logs and
     * throws `IllegalStateException` from inside the combine transform.
     */
    private fun balance(account: Account): BigDecimal {
        return when (account) {
            is Account.Bank -> BigDecimal(account.balance.value)
            is Account.Prepaid -> {
                val message = "Prepaid account cannot have balance"
                GLLog.e(TAG, message)
                throw IllegalStateException(message)
            }
        }
    }

    /**
     * Failures are logged and dropped here; the visible outcome arrives through
     * `withdrawRepository.state`.
     */
    fun loadInfo() {
        viewModelScope.launch {
            try {
                withdrawRepository.loadInfo()
            } catch (e: Exception) {
                GLLog.w(TAG, "Error loading withdrawal info. Reason: ${e.message}")
            }
        }
    }

    /**
     * `amountHolder` checks the new digit against the available amount; a rejected digit triggers
     * a shake and is not added.
     */
    fun addAmountDigit(digit: Int) {
        viewModelScope.launch {
            val state = state.value
            if (state is State.Data) {
                val result = amountHolder.addAmountDigit(digit, state.availableAmount)
                if (result.isFailure) {
                    requestShakeAmountAnimation()
                }
            } else {
                GLLog.w(TAG, "Trying to add a digit when the data is not loaded yet")
            }
        }
    }

    /**
     * Same limit check as for digits; the failure reason is logged at debug level before the
     * shake.
     */
    fun addDecimalPoint() {
        viewModelScope.launch {
            val state = state.value
            if (state is State.Data) {
                val result = amountHolder.addDecimalPoint(state.availableAmount)
                result.exceptionOrNull()?.let {
                    GLLog.d(TAG, "Failed to add decimal point: ${it.message ?: ""}")
                    requestShakeAmountAnimation()
                }
            } else {
                GLLog.w(TAG, "Trying to add a decimal point when the data is not loaded yet")
            }
        }
    }

    /**
     * Works in any state because removing a character needs no balance; a failure, for example on
     * an empty amount, triggers a shake.
     */
    fun removeLast() {
        viewModelScope.launch {
            val result = amountHolder.removeLast()
            if (result.isFailure) {
                requestShakeAmountAnimation()
            }
        }
    }

    /**
     * The amount is cleared because the limit it was checked against was the previous
     * destination's balance. The screen is not changed here.
     */
    fun setDestination(account: Account.Destination) {
        _state.update {
            it.copy(selectedDestination = account)
        }
        amountHolder.clear()
    }

    fun setSource(account: Account.Source) {
        _state.update {
            it.copy(selectedSource = account)
        }
    }

    fun requestWithdraw() {
        viewModelScope.launch {
            withdraw()
        }
    }

    /**
     * Reads only the selections stored in `_state`, not the response defaults that `toState` falls
     * back to; a missing one shows the generic error toast and no request is sent.
     */
    private suspend fun withdraw() {
        val internalState = _state.value

        if (internalState.selectedSource == null) {
            GLLog.e(TAG, "Invalid state. Try to withdraw money but \"selectedSource\" is null")
            emitUiEvent(ShowErrorToast(R.string.withdraw_error_message))
            return
        }

        if (internalState.selectedDestination == null) {
            GLLog.e(TAG, "Invalid state. Try to withdraw money but \"selectedDestination\" is null")
            emitUiEvent(ShowErrorToast(R.string.withdraw_error_message))
            return
        }

        // The amount is taken at call time as a `BigDecimal`. Success is not handled here: the
        // combined stream turns a `WithdrawFinished` repository state into `Complete`.
        val amount = amountHolder.amount.value

        runCatching {
            withdrawRepository.withdraw(
                source = internalState.selectedSource,
                destination = internalState.selectedDestination,
                amount = amount.value
            )
        }.onFailure { error ->
            val message = error.message ?: ""
            // A rejection shows the server's own message, while any other failure shows the
            // generic string resource.
            if (error is WithdrawRepository.RejectedStatusThrowable) {
                GLLog.w(TAG, "Withdrawal was rejected: $message")
                emitUiEvent(ShowRejectedToast(error.serverMessage))
            } else {
                GLLog.w(TAG, "Couldn't complete withdrawal: $message")
                emitUiEvent(ShowErrorToast(R.string.withdraw_error_message))
            }
        }
    }

    /**
     * Validates against the latest combined state before changing the screen; a rejected
     * navigation is only logged, since any shake is requested inside the validation.
     */
    fun navigate(screen: WithdrawScreen) {
        viewModelScope.launch {
            validateNavigation(state.value, screen)
                .onSuccess {
                    _state.update { it.copy(screen = screen) }
                }
                .onFailure { error ->
                    GLLog.e(TAG, "Failed to navigate: ${error.message}")
                }
        }
    }

    private suspend fun validateNavigation(
        currentState: State,
        targetScreen: WithdrawScreen
    ): Result<Unit> {
        // While a withdrawal is in progress, every screen change is refused, including going back.
        if (currentState is State.Data && currentState.withdrawInProgress) {
            return Result.failure(Exception("Can't navigate while withdraw request is in progress"))
        }
        // Only moving to Review needs an amount check; all other targets are allowed.
        if (targetScreen != WithdrawScreen.Review) {
            return Result.success(Unit)
        }
        val amount = amountHolder.amount.value
        val availableAmount = (currentState as State.Data).availableAmount
        // The amount must satisfy 0 < amount ≤ available: with 50 available, 50 passes, while 0 or
        // 50.01 shake and fail.
        if (amount.value.compareTo(BigDecimal.ZERO) > 0 &&
            amount.value.compareTo(availableAmount) <= 0) {
            return Result.success(Unit)
        }
        requestShakeAmountAnimation()
        return Result.failure(Exception("Can't navigate to Review: amount is invalid"))
    }

    /**
     * Reads `state.value`, so the decision is based on the last combined state.
     */
    fun navigateBack() {
        when (val state = state.value) {
            is State.Data -> {
                when (state.screen) {
                    // With one destination, Keypad was the first screen, so back ends the flow
                    // instead of showing a selection screen that was skipped.
                    WithdrawScreen.Keypad -> {
                        // With a single destination, the flow is finished instead.
                        if (accounts(state.destinations).size == 1) {
                            viewModelScope.launch {
                                emitUiEvent(FinishFlow())
                            }
                        } else {
                            navigate(WithdrawScreen.DestinationSelection)
                        }
                    }

                    WithdrawScreen.Review -> {
                        navigate(WithdrawScreen.Keypad)
                    }

                    else -> {
                        viewModelScope.launch {
                            emitUiEvent(FinishFlow())
                        }
                    }
                }
            }

            is State.NoLinkedAccount,
            is State.NoEligibleAccount -> {
                viewModelScope.launch {
                    emitUiEvent(FinishFlow())
                }
            }

            else -> {
                GLLog.w(TAG, "Trying to navigate back when the data is not loaded yet")
            }
        }
    }

    /**
     * Passes the event id to the queue, so only the event with that id is targeted.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private suspend fun emitUiEvent(event: WithdrawUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    /**
     * Skips the request when the first value from the event flow is already a shake, so repeated
     * bad key presses do not queue several shakes.
     */
    private suspend fun requestShakeAmountAnimation() {
        val currentEvent = uiEventQueue.event.firstOrNull()
        if (currentEvent is ShakeAmountAnimation) {
            return
        }
        emitUiEvent(ShakeAmountAnimation())
    }

    /**
     * Every variant carries `uiEvent`, so one-shot events reach the screen whether it is loading,
     * showing the form or showing an error.
     */
    sealed class State {
        abstract val uiEvent: WithdrawUiEvent?

        data class Initialized(override val uiEvent: WithdrawUiEvent?) : State()
        data class Loading(override val uiEvent: WithdrawUiEvent?) : State()
        data class Error(override val uiEvent: WithdrawUiEvent?) : State()
        /**
         * `amount` is display text, while `availableAmount` is the numeric limit; `destinations`
         * keeps the section structure so back navigation can count accounts.
         */
        data class Data(
            val amount: String,
            val availableAmount: BigDecimal,
            val selectedSource: Account.Source,
            val selectedDestination: Account.Destination,
            val destinations: SectionList<Account.Destination>,
            val screen: WithdrawScreen,
            val withdrawCtaText: String,
            val keypadCtaText: String,
            val infoUrl: String,
            val disclaimer: String,
            val destinationPageTitle: String,
            val destinationSelectionCtaText: String,
            val selectedDestinationTitle: String,
            val withdrawInProgress: Boolean,
            val topNavTitle: String,
            override val uiEvent: WithdrawUiEvent?
        ) : State()

        data class NoLinkedAccount(
            val pageTitle: String,
            val linkAccountTitle: String,
            val linkAccountSubtitle: String,
            val linkAccountCtaText: String,
            val helpTitle: String,
            val helpText: String,
            val helpCustomerSupportText: String,
            override val uiEvent: WithdrawUiEvent?
        ) : State()

        data class NoEligibleAccount(
            val pageTitle: String,
            val pageSubtitle: String,
            val helpTitle: String,
            val helpText: String,
            val helpCustomerSupportText: String,
            val ctaText: String,
            val destinations: SectionList<Account.Destination>,
            override val uiEvent: WithdrawUiEvent?
        ) : State()

        /**
         * `status` comes from the fulfillment response's status type, and `message` is the
         * response's message.
         */
        data class Complete(
            val status: String,
            val message: String,
            override val uiEvent: WithdrawUiEvent?
        ) : State()
    }

    /**
     * Holds the user-driven part of the flow; a null selection means neither the user nor a
     * successful load has set that account yet.
     */
    internal data class InternalState(
        val screen: WithdrawScreen,
        val selectedSource: Account.Source?,
        val selectedDestination: Account.Destination?,
    )

}
