/*
 * Picks the dialog to show after a money move fails, based on the funding accounts just loaded for
 * the same funding item. With no ACH and no debit accounts it shows an add-funding-source dialog.
 * Otherwise it shows a verify-funding-source dialog. Both dialogs use the cancel label for their
 * left action.
 */
package me.greenlight.movemoney.v1

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal class CheckReasonMoveMoneyFailed1(
    private val fundingAccountItem: FundingAccountItem,
) : Function1<FundingAccounts, MoveMoneyState> {
    public override operator fun invoke(fundingAccounts: FundingAccounts): MoveMoneyState {
        return when {
            // Both lists must be non-null and empty. A null list makes its comparison false: an
            // empty ACH list with a null debit list gives the verify dialog.
            fundingAccounts.achAccounts?.isEmpty() == true &&
                fundingAccounts.debitAccounts?.isEmpty() == true ->
                MoveMoneyState.ShowAddFundingSourceDialog(
                    fundingAccountItem, DialogConfig(
                    title = R.string.onboarding_first_app_open_title_add_funding_source,
                    body = R.string.onboarding_first_app_open_subtitle_add_funding_source,
                    leftActionText = R.string.move_money_cancel_button,
                    rightActionText = R.string.onboarding_first_app_open_subtitle_add_funding_source_add
                ))
            else -> MoveMoneyState.ShowVerifyFundingSourceDialog(fundingAccountItem, DialogConfig(
                title = "",
                body = R.string.onboarding_first_app_open_title_add_funding_source_verify,
                leftActionText = R.string.move_money_cancel_button,
                rightActionText = R.string.onboarding_first_app_open_subtitle_add_funding_source_verify
            ))
        }
    }
}
