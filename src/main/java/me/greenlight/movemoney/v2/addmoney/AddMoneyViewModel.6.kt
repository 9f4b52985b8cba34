package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.selectaccount.SourceSection
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.util.UiMessage

/**
 * Declares the screen's dialog and event types as nested sealed hierarchies.
 */
class AddMoneyViewModel : ViewModel() {

    /**
     * Sealed, so a when over Dialog must cover both cases. AmountNotSelected takes UiMessage
     * texts, while AmountBelowLimit takes plain Strings.
     */
    sealed class Dialog {

        /**
         * No amount has been selected.
         *
         * @param title Title of dialog.
         * @param description Description of dialog.
         * @param ctaText CTA text.
         */
        data class AmountNotSelected(val title: UiMessage, val description: UiMessage, val ctaText: UiMessage) : Dialog()

        /**
         * Amount is less than minimum load limit.
         *
         * @property title title of popup
         * @property subtitle subtitle of popup
         * @property confirmCtaText confirm cta text
         * @property cancelCtaText cancel cta text
         * @property selectedSourceAccount selected source account.
         */
        data class AmountBelowLimit(
            val selectedSourceAccount: AccountDTO?,
            val title: String,
            val subtitle: String,
            val confirmCtaText: String,
            val cancelCtaText: String
        ) : Dialog()
    }

    /**
     * Payload-free events are singleton objects and compare by identity. Events with data are data
     * classes and compare by value.
     */
    sealed class Event : UiEvent() {
        object InsufficientFundsShakeAnimation : Event()

        /**
         * Data class equality uses BigDecimal.equals, which compares scale, so two events with
         * amounts 5.0 and 5.00 are not equal.
         */
        data class NavigateToKeypad(
            val initialAmount: BigDecimal,
            val minimumAmount: BigDecimal,
            val minLoadLimitErrorMessage: String,
            val keypadTitle: String,
            val keypadCtaText: String,
            val maxAllowedAmount: BigDecimal
        ) : Event()

        data class NavigateToAccount(
            val pageTitle: String,
            /**
             * You have to pass in a list of [SourceSection.AccountSection]s.
             */
            val sections: List<SourceSection.AccountSection>
        ) : Event()

        object NavigateToAddInstantFund : Event()
        object NavigateToAddFundingSource : Event()

        data class FinishCompleted(
            val result: MoveMoneyResult
        ) : Event()

        data class Initiate3DSFlow(
            val clientToken: String,
            val amount: BigDecimal,
            val nonce: String
        ) : Event()

        object ClickContactSupport : Event()
    }

}
