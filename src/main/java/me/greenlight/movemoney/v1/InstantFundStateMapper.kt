/*
 * Maps a wallet to a CheckedTimeToLoadFund state with the matching instant-funds message, and
 * records the flag in the helper's registry under the current source id; yields null when the
 * wallet's instant ACH flag is null.
 */
package me.greenlight.movemoney.v1

import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.core.data.wallet.Wallet

fun instantFundStateMapper(
    helper: MoveMoneyHelper,
    useCase: MoveMoneyUseCaseImpl
) = { it: Wallet ->
    val instantAchEnabled = it.isInstantAchEnabled
    val instantFundState =
        instantAchEnabled?.let { isInstantFundEnabled ->
            helper.isInstantFundEnabledRegistry[helper.transaction.source.id.toInt()] =
                isInstantFundEnabled
            MoveMoneyState.CheckedTimeToLoadFund(
                isInstantFundEnabled = isInstantFundEnabled,
                instantFundsMessage = useCase.getInstantFundsMessage(isInstantFundEnabled)
            )
        }

    instantFundState
}
