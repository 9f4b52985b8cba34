/*
 * Predicate that is true for accounts whose tags include the store tag value.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.movefunds.MoveFundsTag

internal object GenerateChildAccountsListStore1 : Function1<Account, Boolean> {
    public override operator fun invoke(it: Account): Boolean {
        return it.tags.contains(MoveFundsTag.STORE.value)
    }
}
