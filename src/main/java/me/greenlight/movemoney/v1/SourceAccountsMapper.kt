/*
 * Builds the bottom-sheet list for choosing a source. Sources become Accounts owned by the active
 * child. A header for the helper's last selected position is added, and the use case then appends
 * the child's account rows under the child's upper-cased first name.
 */
package me.greenlight.movemoney.v1

import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import java.math.BigDecimal
import java.util.Locale
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.refresh.family.ActiveChild

internal class SourceAccountsMapper(
  val lastSelectedPosition: String,
  val helper: MoveMoneyHelper,
  val useCase: MoveMoneyUseCaseImpl,
  val child: ActiveChild
) : (List<MoveFundsSource>) -> MoveMoneyState.SourceClicked {

  override fun invoke(sources: List<MoveFundsSource>): MoveMoneyState.SourceClicked {
    val accounts = mutableListOf<MoveMoneyBottomSheetModel>()
    // Zero-balance sources are dropped only when the position is "SOURCE". A null balance yields
    // null, and null != 0 is true, so such sources are kept.
    val filteredSources = if (lastSelectedPosition != "SOURCE") {
      sources
    } else {
      sources.filter { it.balance?.compareTo(BigDecimal.ZERO) != 0 }
    }
    val sourceAccounts = filteredSources.map { source ->
      Account.fromMoveFundsSource(source).apply { userOptionAccountOwner = child.firstName }
    }.toMutableList()
    accounts.add(helper.getHeader(helper.lastSelectedPosition))
    useCase.generateChildAccountsList(
        sourceAccounts,
        accounts,
        helper,
        child.firstName.toUpperCase(Locale.US)
    )
    return MoveMoneyState.SourceClicked(lastSelectedPosition, accounts)
  }
}
