/*
 * Groups the MVI types for direct deposit setup: user actions come in, one-shot side effects go
 * out, and an immutable view state carries the instruction panel data and the list of deposit
 * items.
 */
package me.greenlight.debit.v1.directdeposit.setup

import androidx.annotation.DrawableRes
import me.greenlight.debit.v1.R

class DirectDepositSetupMVIContract {
    sealed class DirectDepositSetupUserAction {
        /**
         * The number is nullable here, but CopiedToClipboard needs a non-null value, so a null
         * must be handled before that effect is built.
         */
        data class ClickCopyAccountNumber(val accountNumber: String?) : DirectDepositSetupUserAction()
        data class ClickCopyRoutingNumber(val routingNumber: String?) : DirectDepositSetupUserAction()
        object ClickFAQ : DirectDepositSetupUserAction()
        object ClickSetupInstructions : DirectDepositSetupUserAction()
        object FetchDirectDepositInformation : DirectDepositSetupUserAction()
        object DownloadableFormClicked : DirectDepositSetupUserAction()
    }

    sealed class DirectDepositSetupSideEffect {
        object DownloadableForm : DirectDepositSetupSideEffect()
        object OpenFAQ : DirectDepositSetupSideEffect()
        /**
         * Carries the copied text and a separate message to show with it.
         */
        data class CopiedToClipboard(val value: String, val message: String) : DirectDepositSetupSideEffect()
    }

    data class DirectDepositSetupViewState(
        val setupInstructionsViewData: SetupInstructionsViewData = SetupInstructionsViewData(),
        val directDepositItems: List<DirectDepositItem> = emptyList()
    ) {
        data class SetupInstructionsViewData(
            @DrawableRes
            val iconCollapsibleDrawableId: Int = R.drawable.ic_caret_down_white,
            val isCollapsed: Boolean = true
        )
    }
}
