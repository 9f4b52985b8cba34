/*
 * One-off UI events for a money transfer screen, each a subtype of the sealed UiEvent so a `when`
 * over them can be exhaustive. Navigation events carry all the data the target screen needs, while
 * object events signal effects that take no data.
 */
package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v3.transfer.selectaccount.AccountRole
import me.greenlight.movemoney.v3.transfer.selectaccount.AccountsSection
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.util.UiMessage

sealed class TransferMoneyEvent : UiEvent() {
    data class NavigateSelectAccount(
        val title: String,
        val accountRole: AccountRole,
        val accountSections: List<AccountsSection>
    ) : TransferMoneyEvent()

    /**
     * Minimum and maximum bound the entry, and minLoadLimitErrorMessage is the text for amounts
     * under the minimum; disclaimer may be null.
     */
    data class NavigateToKeypad(
        val initialAmount: BigDecimal,
        val minimumAmount: BigDecimal,
        val minLoadLimitErrorMessage: String,
        val keypadTitle: String,
        val keypadCtaText: String,
        val maxAllowedAmount: BigDecimal,
        val disclaimer: TransferMoneyDTO.Disclaimer?
    ) : TransferMoneyEvent()

    data class NavigateAddNote(
        val currentNote: String?
    ) : TransferMoneyEvent()

    data class NavigateAddPicture(
        val cardId: Int,
        val currentPictureInfo: PictureInfo?
    ) : TransferMoneyEvent()

    data class ShowToast(val type: ToastType, val message: UiMessage) : TransferMoneyEvent()

    data class FinishedResult(val result: MoveMoneyResult) : TransferMoneyEvent()

    /**
     * These last three events are objects because they hold no data, so every emission is the same
     * instance.
     */
    object ErrorLabelShakeAnimation : TransferMoneyEvent()

    object WithdrawalDisclaimerShakeAnimation : TransferMoneyEvent()

    object RunHapticsFeedback : TransferMoneyEvent()
}
