/*
 * Holds the screen state for the funding accounts flow: loading and dialog flags, the listed
 * accounts, per-type allowances, the account being viewed or edited, and the add-money inputs. Two
 * BehaviorSubjects travel inside the state, and modelSubjects exposes both as one list typed to
 * their shared base.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.BankAccountCreateResponse
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * copy() passes the same subject instances to the new state, so copies share both streams; only
 * construction with default arguments creates fresh subjects.
 */
data class FundingAccountsUiModel(
  val loading: Boolean = false,
  val fundingAccounts: List<FundingAccountItem> = listOf(),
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
  val wallet: Wallet? = null,
  val fundingAccountsSubject: BehaviorSubject<FundingAccountsDataModel.FundingAccountsModel> = BehaviorSubject.create(),
  val fundingAvailability: BehaviorSubject<FundingAccountsDataModel.FundingAvailabilityDataModel> = BehaviorSubject.create()
) {
  /**
   * The getter builds a new list on each access, always with availability first and accounts
   * second.
   */
  val modelSubjects: List<Subject<out FundingAccountsDataModel>>
    get() = listOf(fundingAvailability, fundingAccountsSubject)

  companion object {
    // Same as the no-argument constructor, so each call gets its own new pair of subjects.
    fun default() = FundingAccountsUiModel()
  }
}
