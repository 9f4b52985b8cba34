/*
 * Models the screen states of a money transfer flow as a sealed hierarchy with four variants:
 * loading, error, ineligible and loaded. Every variant carries a page title and an optional
 * one-off event. The loaded variant holds all form data, including amounts, accounts, keypad text
 * and disclaimers. A nested dialog model is held only by the loaded variant.
 */
package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.ui.util.UiMessage

/**
 * Because the class is sealed, a `when` over its four subclasses needs no else branch, and adding
 * a variant makes such checks fail to compile until handled.
 */
sealed class TransferMoneyState {

    data class Ineligible(
        override val pageTitle: String,
        override val uiEvent: TransferMoneyEvent?,
        val title: String,
        val subtitle: String,
        val body: String,
        val highlightedPhoneNumber: String,
        val cta: String
    ) : TransferMoneyState()

    /**
     * Selections, errors, note and picture are nullable, so a loaded form can exist before the
     * user picks anything; as a data class, single fields change through copy().
     */
    data class Loaded(
        override val pageTitle: String,
        override val uiEvent: TransferMoneyEvent?,
        val amounts: ImmutableList<SelectableAmount>,
        val selectedAmount: SelectableAmount?,
        val selectedSourceAccount: TransferMoneyDTO.Account?,
        val sourceSelectable: Boolean,
        val sourcePageTitle: String,
        val sourceAccountError: UiMessage?,
        val selectedDestinationAccount: TransferMoneyDTO.Account?,
        val destinationSelectable: Boolean,
        val destinationPageTitle: String,
        val destinationAccountError: UiMessage?,
        val unselectedBalanceText: String,
        val note: String?,
        val pictureInfo: PictureInfo?,
        val ctaText: String,
        val ctaEnabled: Boolean,
        val submitRequestInProgress: Boolean,
        val sourceAccountSections: ImmutableList<TransferMoneyDTO.Section>,
        val destinationAccountSections: ImmutableList<TransferMoneyDTO.Section>,
        val addNoteCtaText: String,
        // Keypad states
        val keypadPageTitle: String,
        val keypadCtaText: String,
        val keypadAllowedAmount: BigDecimal,
        val disclaimerTextInstantLoad: String,
        val disclaimerTextGoodFundsLoad: String,
        val disclaimerTextWithdrawal: String,
        val dialog: AmountNotSelectedDialog?,
        val disclaimers: ImmutableList<TransferMoneyDTO.Disclaimer>,
        val addPictureButtonVisible: Boolean,
        val footerDisclaimerText: String?
    ) : TransferMoneyState()

    data class Loading(
        override val pageTitle: String,
        override val uiEvent: TransferMoneyEvent?
    ) : TransferMoneyState()

    data class Error(
        override val pageTitle: String,
        override val uiEvent: TransferMoneyEvent?
    ) : TransferMoneyState()

    /**
     * AmountNotSelectedDialog does not extend TransferMoneyState, so it is never a screen state
     * itself and appears only through Loaded.dialog.
     */
    data class AmountNotSelectedDialog(
        val title: UiMessage,
        val description: UiMessage,
        val ctaText: UiMessage
    )

    /**
     * All four state variants override these two properties, so callers can read the title and
     * event without first checking which state is current.
     */
    abstract val pageTitle: String
    abstract val uiEvent: TransferMoneyEvent?
}
