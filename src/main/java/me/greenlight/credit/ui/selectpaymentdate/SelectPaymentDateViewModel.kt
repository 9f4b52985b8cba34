/*
 * Builds the payment date choices for a date picker screen and reports the chosen one back as an
 * event. When arguments arrive, onArgumentsInitialized creates a today option and, if a due date
 * argument is present, a due date option. Whichever option matches the type of the passed-in
 * payment date starts out selected. handlePaymentDateSelected moves the selection within the
 * state, and handleDoneClick emits the selected entry as a result event, which uiState then
 * carries to the screen.
 */
package me.greenlight.credit.ui.selectpaymentdate

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.credit.R
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

class SelectPaymentDateViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : CreditViewModel() {
    private val _uiState = MutableStateFlow(SelectPaymentDateViewState())

    // Queued events are exposed through the state, keeping only this screen's events
    val uiState = _uiState.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? SelectPaymentDateEvent)
    }

    override fun onArgumentsInitialized() {
        val dueDate = optionalArgument("SelectPaymentDateFragment.ARG_DUE_DATE") as Date?
        val paymentDate = optionalArgument("SelectPaymentDateFragment.ARG_PAYMENT_DATE") as PaymentDate?

        val paymentDates = mutableListOf<PaymentDate>()

        // Today's option is the device clock's current instant, formatted for display.
        val todayDate = Calendar.getInstance().time.formatToFullMonthDayOfMonthYear()

        paymentDates.add(
            PaymentDate(
                title = todayDate,
                subtitle = resourceProvider.getString(R.string.make_a_payment_has_funding_earliest_date),
                enabled = true,
                isSelected = paymentDate?.type == PaymentSubType.TODAY,
                PaymentSubType.TODAY,
            )
        )

        // Without a due date argument, the list holds only the today option.
        dueDate?.apply {
            paymentDates.add(
                PaymentDate(
                    title = dueDate.formatToFullMonthDayOfMonthYear(),
                    subtitle = resourceProvider.getString(R.string.make_a_payment_has_funding_payment_due_date),
                    enabled = true,
                    isSelected = paymentDate?.type == PaymentSubType.DUE_DATE,
                    PaymentSubType.DUE_DATE,
                )
            )
        }

        _uiState.update {
            it.copy(paymentDates = paymentDates)
        }
    }

    fun handleDoneClick() {
        val currentUiState = _uiState.value

        // With nothing selected, this falls back to the first entry, which is today. It requires
        // onArgumentsInitialized to have filled the list, because first() throws on an empty list.
        val selectedDate = currentUiState.paymentDates.firstOrNull {
            it.isSelected
        } ?: currentUiState.paymentDates.first()

        val resultEvent = SelectPaymentDateEvent.SetPaymentDateResult(
            selectedDate
        )
        emitUiEvent(resultEvent)
    }

    fun handlePaymentDateSelected(paymentDate: PaymentDate) {
        val currentUiState = _uiState.value
        // Entries are matched by data class equality, so the passed item must equal a current
        // entry in every field, including isSelected. For example, tapping the due date while
        // today is selected turns today off and the due date on. If no entry matches, all entries
        // end up unselected.
        val updatedPaymentDates = currentUiState.paymentDates.map {
            it.copy(
                isSelected = (it == paymentDate)
            )
        }

        _uiState.update {
            currentUiState.copy(paymentDates = updatedPaymentDates)
        }
    }
}
