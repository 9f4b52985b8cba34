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
import me.greenlight.ui.util.UiMessage

class AddMoneyViewModel : ViewModel() {
    /**
     * Screen state: the loaded data, or a loading, network error or general error state.
     * Every state carries the page title and an optional one-shot UI event.
     */
    sealed class State {
        /**
         * Declared on the base type so the title and any pending event can be read from every
         * state without checking which subtype it is.
         */
        abstract val pageTitle: String
        abstract val uiEvent: Event?

        data class Loading(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()

        /**
         * Null selections mean nothing has been picked yet. As a data class, an update is a copy
         * with changed fields, and equal states compare equal. The lists are immutable, so a state
         * cannot change after it is built.
         */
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
            override val uiEvent: Event?
        ) : State()

        /**
         * Carries no error detail; only the subtype tells a network failure apart from a general
         * one.
         */
        data class NetworkError(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()

        data class GeneralError(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()
    }
}
