package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.Wallet
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper

class InstantFundStateMapper(private val helper: MoveMoneyHelper) :
    Function<Wallet, MoveMoneyState.CheckedTimeToLoadFund> {

    /**
     * When the wallet has no instant flag, nothing is stored in the registry and instant funding is reported as disabled.
     */
    override fun apply(it: Wallet): MoveMoneyState.CheckedTimeToLoadFund? {
        // Remembers the flag for the transaction's source before reporting it
        return it.isInstantAchEnabled?.let { isInstantEnabled ->
            helper.isInstantFundEnabledRegistry.put(helper.transaction.source.id, isInstantEnabled)
            MoveMoneyState.CheckedTimeToLoadFund(isInstantEnabled)
        } ?: MoveMoneyState.CheckedTimeToLoadFund(false)
    }

}
