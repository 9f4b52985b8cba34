/*
 * Backs a screen where a parent sets the interest rate paid on a child's savings, or where the
 * child only sees the rate, and optionally turns auto-funding on before saving. loadData fetches
 * the form from SaveRepository and fills _state with Loading, Error, ChildData or ParentData;
 * edits then copy the ParentData in place. The public state merges _state with the newest event
 * from UiEventQueue, which the UI must clear by id after handling it. The editable rate lives in
 * interestRateHolder, and the description and range error are recomputed from it on each accepted
 * edit. Editing, dialog and save methods expect ParentData to be loaded first.
 */
package me.greenlight.ssg.save.ppi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.save.data.SaveRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class ParentPaidInterestAmountViewModel @AssistedInject constructor(
    @Assisted private val childId: String,
    private val repository: SaveRepository,
    private val logger: SsgLogger
) : ViewModel() {

    /**
     * Starts from an InterestRate built with an empty string and zero; loadData seeds it with the
     * server rate before any edit is possible.
     */
    private val interestRateHolder = InterestRateHolder(InterestRate("", BigDecimal(0.0)))

    private val uiEventQueue = UiEventQueue()
    /**
     * Source of truth for screen data; uiEvent here is always null, because the event is attached
     * only in the combined state.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    /**
     * Server text containing interestAmountPlaceholder, kept aside so getDescription can
     * substitute a fresh amount into it on every edit.
     */
    private var interestAmountDescription: String = ""

    /**
     * Each emission of either flow rebuilds the state with the current event; a queued event that
     * is not an Event becomes null. Until the first subscriber collects, the value is the initial
     * Loading(null).
     */
    val state: StateFlow<UiState> = combine(
        _state,
        uiEventQueue.event,
    ) { state, event ->
        val uiEvent = (event as? Event)
        // ParentData also gets its description recomputed here, which fills in the empty
        // description that loadData first stores.
        when (state) {
            is UiState.Loading -> UiState.Loading(uiEvent)
            is UiState.Error -> UiState.Error(uiEvent)
            is UiState.ChildData -> state.copy(uiEvent = uiEvent)
            is UiState.ParentData -> state.copy(uiEvent = uiEvent, description = getDescription())
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        _state.value,
    )

    /**
     * Ignores its receiver and casts the current _state value, so it throws unless the screen
     * holds ParentData.
     */
    private fun UiState.asData() = _state.value as UiState.ParentData

    init {
        loadData()
    }

    /**
     * A failed request or a form with neither section ends in Error; a parent section wins over a
     * child section when both are present.
     */
    fun loadData() {
        viewModelScope.launch {
            repository.getParentPaidInterestRateForm(childId)
                .onFailure {
                    logger.e(TAG, "Couldn't load Parent Paid Interest Form. Reason: $it")
                    _state.update { UiState.Error(null) }
                }
                .onSuccess { formResponse ->
                    val parentSection = formResponse.parentSection
                    val childSection = formResponse.childSection
                    if (parentSection != null) {
                        // The server rate is rescaled below, e.g. 5 becomes 5.00 and 2.5 becomes
                        // 2.50. A rate with more than two decimals is rounded half up to two
                        // decimals.
                        val sectionSetPpi = parentSection.sectionSetPpi

                        // this ensures that we have two decimal places even if backend returns only 1 or no decimal places
                        val interestRate: BigDecimal =
                            BigDecimal(sectionSetPpi.interestRate.toString()).setScale(2, RoundingMode.HALF_UP)
                                ?: BigDecimal(0.0)

                        // Seeding the holder keeps getDescription and getInterestRateError reading
                        // the same rate that the new state shows.
                        interestRateHolder.set(InterestRate.from(interestRate).raw)
                        interestAmountDescription = sectionSetPpi.description
                        val autofunding = parentSection.sectionAutofunding
                        _state.update {
                            // interestRateValidationError starts null even if the server rate lies
                            // outside minRate..maxRate; the range is checked only after an edit.
                            UiState.ParentData(
                                uiEvent = null,
                                userInfo = formResponse.userInfo,
                                title = formResponse.title,
                                subTitle = formResponse.subtitle,
                                interestRateFieldLabel = sectionSetPpi.title,
                                originalInterestRate = interestRate,
                                interestRate = InterestRate.from(interestRate),
                                placeholder = sectionSetPpi.placeholder,
                                interestAmountPlaceholder = sectionSetPpi.interestAmountPlaceholder,
                                savingsAmount = sectionSetPpi.savingsAmount,
                                minRate = sectionSetPpi.inputRange.minRate,
                                maxRate = sectionSetPpi.inputRange.maxRate,
                                description = "",
                                cannedPercentages = sectionSetPpi.suggestedRates.toImmutableList(),
                                autoFunding = AutoFunding(
                                    title = autofunding.title,
                                    subTitle = autofunding.subtitle,
                                    isEnabled = autofunding.isChecked,
                                    ctaText = autofunding.ctaText.text,
                                    linkText = autofunding.ctaText.linkText,
                                    deeplink = autofunding.ctaText.link,
                                ),
                                saveButtonCTA = parentSection.ctaText,
                                interestRateErrorLabel = sectionSetPpi.inputValidationMessage.message,
                                interestRateValidationError = null,
                                saveAlertDialog = Dialog.SaveAlertDialog(
                                    title = parentSection.saveAlertDialog.title,
                                    description = parentSection.saveAlertDialog.description,
                                    positiveCta = parentSection.saveAlertDialog.positiveCta,
                                    negativeCta = parentSection.saveAlertDialog.negativeCta,
                                ),
                                savingInterestRate = false,
                                infoDialog = formResponse.dialog,
                                loadingText = parentSection.saveSpinnerText,
                                dialog = null,
                            )
                        }
                    } else if (childSection != null) {
                        // Read-only view: the child sees the rate as server text and has no
                        // editing state.
                        _state.update {
                            UiState.ChildData(
                                uiEvent = null,
                                title = formResponse.title,
                                subTitle = formResponse.subtitle,
                                interestRateTitle = childSection.title,
                                interestRate = childSection.interestRate,
                                infoDialog = formResponse.dialog,
                            )
                        }
                    } else {
                        _state.update { UiState.Error(null) }
                    }
                }
        }
    }

    /**
     * Typed input goes through the same holder validation as the suggested-rate chips.
     */
    fun onInterestRateValueChanged(inputRate: String) {
        setInterestRate(inputRate)
    }

    /**
     * The keyboard is hidden because the value comes from a chip rather than from typing.
     */
    fun onClickCannedPercentage(percent: String) {
        emitUiEvent(Event.HideKeyboard)
        setInterestRate(percent)
    }

    /**
     * When the holder rejects the input, the state stays as it was and the user only feels
     * haptics. When it accepts the input, the description and range error are rebuilt from the
     * holder's new rate. Both helpers read min, max and placeholder from the pre-update state,
     * which edits never change.
     */
    private fun setInterestRate(rate: String) {
        interestRateHolder.set(rate)
            .onFailure {
                logger.w(TAG, "Failed to add interest rate: ${it.message.orEmpty()}")
                emitUiEvent(Event.RunHapticsFeedback)
            }
            .onSuccess {
                _state.update {
                    it.asData().copy(
                        interestRate = interestRateHolder.interestRate.value,
                        description = getDescription(),
                        interestRateValidationError = getInterestRateError(),
                    )
                }
            }
    }

    /**
     * Only updates local state; the flag reaches the server through saveInterestRate.
     */
    fun onClickAutoFunding(value: Boolean) {
        _state.update {
            val data = it.asData()
            data.copy(
                autoFunding = data.autoFunding.copy(
                    isEnabled = value,
                )
            )
        }
    }

    /**
     * The deeplink comes from the auto-funding block of the loaded form.
     */
    fun onClickLearnMore() {
        viewModelScope.launch {
            emitUiEvent(Event.NavigateToLearnMore(deeplink = _state.value.asData().autoFunding.deeplink))
        }
    }

    /**
     * compareTo ignores scale, so 5.00 from the server and an edited 5.0 count as unchanged and
     * the screen just closes. The update copies the snapshot taken above rather than the value
     * inside the lambda.
     */
    fun showSaveAlertDialog() {
        val data = _state.value.asData()
        // If the interest rate value is different to what the server provided, show the warning dialog
        if (data.originalInterestRate.compareTo(data.interestRate.value) != 0) {
            _state.update {
                data.copy(
                    dialog = data.saveAlertDialog,
                )
            }
        } else {
            // If the interest rate is the same, just close the screen as there is no update to save
            emitUiEvent(Event.NavigateToPreviousScreen)
        }
    }

    /**
     * A range error blocks the request and shakes the field. Otherwise the spinner flag is set
     * before the request and cleared on both outcomes. The request uses the snapshot taken before
     * the spinner update, with the auto-funding flag and rate as they were at the click.
     */
    fun saveInterestRate() {
        val data = _state.value.asData()
        if (data.interestRateValidationError != null) {
            emitUiEvent(Event.RunHapticsFeedbackAndShakeAnimation)
            return
        }
        _state.update { it.asData().copy(savingInterestRate = true) }
        // If user doesn't input an interest rate, preserve the current value.
        val interestRate = if (data.interestRate.raw.isEmpty()) {
            data.originalInterestRate
        } else {
            data.interestRate.value
        }
        viewModelScope.launch {
            repository.saveInterestRate(
                childId = childId,
                autoFundingEnabled = data.autoFunding.isEnabled,
                interestRate = interestRate,
            ).onFailure {
                _state.update { it.asData().copy(savingInterestRate = false) }
                logger.e(TAG, "Couldn't save PPI interest rate. Reason: $it")
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.ssg_generic_error_message)))
            }.onSuccess {
                _state.update { it.asData().copy(savingInterestRate = false) }
                emitUiEvent(Event.HideKeyboard)
                emitUiEvent(Event.NavigateToPreviousScreen)
            }
        }
    }

    /**
     * Bounds are inclusive: with minRate 0 and maxRate 10, a rate of 10 passes and 10.5 returns
     * the error label.
     */
    private fun getInterestRateError(): String? {
        val data = _state.value.asData()
        val rate = interestRateHolder.interestRate.value.value.toDouble()
        return if (rate < data.minRate || rate > data.maxRate) {
            data.interestRateErrorLabel
        } else {
            null
        }
    }

    /**
     * Example: a savingsAmount of 200 at rate 5 becomes 10.00 in place of every occurrence of the
     * placeholder.
     */
    private fun getDescription(): String {
        val data = _state.value.asData()
        val rate = interestRateHolder.interestRate.value.value.toDouble()
        return interestAmountDescription.replace(
            oldValue = data.interestAmountPlaceholder,
            newValue = calculateInterestAmount(
                interestRate = rate,
                amount = data.savingsAmount,
            ).toString(),
        )
    }

    /**
     * Closing the dialog keeps any edits; exitWithoutSaving also leaves the screen.
     */
    fun hideSaveAlertDialog() {
        _state.update { it.asData().copy(dialog = null) }
    }

    fun exitWithoutSaving() {
        hideSaveAlertDialog()
        emitUiEvent(Event.NavigateToPreviousScreen)
    }

    fun navigateToInfoScreen() {
        // Loading and Error have no info dialog, so the call does nothing in those states.
        val infoDialog = when (val state = _state.value) {
            is UiState.ParentData -> _state.value.asData().infoDialog
            is UiState.ChildData -> state.infoDialog
            else -> null
        }
        if (infoDialog != null) {
            emitUiEvent(Event.NavigateToInfoScreen(infoDialog))
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value of the product before rounding to two
     * places; HALF_DOWN rounds only exact ties down, e.g. 200 * (5 / 100) gives 10.00.
     */
    private fun calculateInterestAmount(interestRate: Double, amount: Double): BigDecimal {
        return BigDecimal(amount * (interestRate / 100)).setScale(2, RoundingMode.HALF_DOWN)
    }

    /**
     * Each event is sent from its own coroutine, so the call returns without waiting for the
     * queue.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    /**
     * The UI calls this after consuming an event so that the event is not delivered again in the
     * combined state.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    /**
     * childId is passed at creation; the repository and logger are injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(childId: String): ParentPaidInterestAmountViewModel
    }

    /**
     * uiEvent is carried by every variant so the UI reads events and data from a single state.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState
        data class Error(override val uiEvent: Event?) : UiState
        data class ChildData(
            override val uiEvent: Event?,
            val title: String,
            val subTitle: String,
            val interestRateTitle: String,
            val interestRate: String,
            val infoDialog: ParentPaidInterestDTO.InfoDialog,
        ) : UiState
        /**
         * originalInterestRate is the server rate, rescaled to two places, and is used for the
         * change check and as the save fallback; interestRate is the edited value. dialog is null
         * when no dialog is shown, and savingInterestRate is true while a save request is in
         * flight.
         */
        data class ParentData(
            override val uiEvent: Event?,
            val userInfo: ParentPaidInterestDTO.UserInfo?,
            val title: String,
            val subTitle: String,
            val interestRateFieldLabel: String,
            val originalInterestRate: BigDecimal,
            val interestRate: InterestRate,
            val placeholder: String,
            val interestAmountPlaceholder: String,
            val savingsAmount: Double,
            val minRate: Double,
            val maxRate: Double,
            val description: String,
            val cannedPercentages: ImmutableList<String>,
            val autoFunding: AutoFunding,
            val saveButtonCTA: String,
            val interestRateErrorLabel: String,
            val interestRateValidationError: String?,
            val saveAlertDialog: Dialog.SaveAlertDialog,
            val savingInterestRate: Boolean,
            val infoDialog: ParentPaidInterestDTO.InfoDialog,
            val loadingText: String,
            val dialog: Dialog?,
        ) : UiState
    }

    data class AutoFunding(
        val title: String,
        val subTitle: String,
        val isEnabled: Boolean,
        val ctaText: String,
        val linkText: String,
        val deeplink: String,
    )

    /**
     * Only the save warning exists as a variant; it is stored in ParentData.dialog while shown.
     */
    sealed class Dialog {
        data class SaveAlertDialog(
            val title: String,
            val description: String,
            val positiveCta: String,
            val negativeCta: String,
        ) : Dialog()
    }

    /**
     * Single-shot UI actions sent through UiEventQueue and surfaced through state.uiEvent.
     */
    sealed class Event : UiEvent() {
        data class NavigateToLearnMore(val deeplink: String) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        data class NavigateToInfoScreen(val infoDialog: ParentPaidInterestDTO.InfoDialog) : Event()
        object NavigateToPreviousScreen : Event()
        object RunHapticsFeedback : Event()
        object RunHapticsFeedbackAndShakeAnimation : Event()
        object HideKeyboard : Event()
    }

    companion object {
        /**
         * Tag passed to every logger call in this class.
         */
        const val TAG = "ParentPaidInterestAmountViewModel"
    }
}
