/*
 * Holds the display state of the funding accounts screen as an immutable data class in which every
 * property has a default, so a new state is made with copy() by changing only the fields that
 * differ.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.Wallet
import me.greenlight.app.wallet.funding.FundingAccountItem

data class FundingAccountsUiModel(
    val loading: Boolean = false,
    val fundingAccounts: List<FundingAccountItem> = emptyList(),
    val sendingSupportRequest: Boolean = false,
    val requiresDebitBillingAddressApproval: Boolean = false,
    val debitAccountAllowance: Int = 0,
    val achAccountAllowance: Int = 0,
    val fundingAccountItem: FundingAccountItem? = null,
    val achAccountInfo: AchAccountInfo? = null,
    val debitAccountInfo: DebitAccountInfo? = null,
    val editing: Boolean = false,
    val bankAccountName: String? = null,
    val createdAccount: BankAccountCreateResponse? = null,
    val displayedAddress: Address? = null,
    val amountToLoad: BigDecimal? = null,
    val addMoneyShowing: Boolean = false,
    val showExitDialog: Boolean = false,
    val wallet: Wallet? = null
) {

    /**
     * Computed on every access and always returns an empty list. Because it is declared in the
     * class body, it is left out of equals, hashCode, copy and toString.
     */
    val modelSubjects: List<PublishSubject<out FundingAccountsDataModel>>
        get() = emptyList()

    companion object {
        // Returns a fresh instance with all defaults: not loading, no accounts, zero allowances,
        // all flags false and every nullable field null.
        fun default() = FundingAccountsUiModel()
    }
}
