package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.util.UiMessage

class AddMoneyViewModel : ViewModel() {

    /**
     * Data is the only subclass, so a `when` over State needs just one branch. Any new subclass
     * must also supply pageTitle and uiEvent.
     */
    sealed class State {

        abstract val pageTitle: String
        /**
         * Null means no event is pending. Events travel inside the state, so each state value
         * carries at most one.
         */
        abstract val uiEvent: Event?

        data class Data(
            override val pageTitle: String,
            val amounts: ImmutableList<SelectableAmount>,
            val selectedAmount: SelectableAmount?,
            val selectedSourceAccount: AccountDTO?,
            val selectedDestinationAccount: AccountDTO?,
            val selectedSourceErrorLabel: UiMessage?,
            val unselectedBalanceText: String,
            val ctaText: String,
            val displayedDisclaimerText: String?,
            val displayedCardDisclaimer: DisclaimerDTO?,
            val keypadPageTitle: String,
            val keypadCtaText: String,
            val disclaimerTextInstantLoad: String,
            val disclaimerTextGoodFundsLoad: String,
            val destinationSelectionCtaText: String,
            val maximumAllowedAmount: BigDecimal,
            val source: Source,
            val destination: Destination,
            val selectAccountPageTitle: String,
            val ctaButtonEnabled: Boolean,
            val requestInProgress: Boolean,
            val bottomSheetInfo: BottomSheetInfo?,
            val overallErrorMessages: ImmutableList<ErrorMessage>,
            val errorMessages: ImmutableList<ErrorMessage>,
            val plaidVerification: AddMoneyDTO.PlaidVerification,
            val dialog: Dialog?,
            override val uiEvent: Event?,
        ) : State()
    }

    /**
     * Extends UiEvent, so these can be passed wherever a UiEvent is expected.
     */
    sealed class Event : UiEvent() {
        /**
         * An object because it carries no data. Every use is the same instance and compares equal.
         */
        object RunHapticsFeedback : Event()
        data class ShowSuccessToast(val message: UiMessage) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        data class ShowInfoToast(val message: UiMessage) : Event()
        data class OpenWebUrl(val url: String) : Event()
        data class VerifyPlaidAccount(val publicToken: String, val accountId: Int) : Event()
    }
}
