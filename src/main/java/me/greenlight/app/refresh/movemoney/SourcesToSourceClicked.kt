/*
 * Turns a child's move funds sources into a SourceClicked state of bottom sheet rows. The header
 * row comes first, and generateChildAccountsList then appends rows built from the sources as
 * accounts tagged with the child's first name.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.util.ActiveChild

internal class SourcesToSourceClicked(
  private val child: ActiveChild,
  private val owner: TransactionAccountsFunction,
  private val lastSelectedPosition: String,
  private val helper: MoveMoneyHelper
) : Function<List<MoveFundsSource>, MoveMoneyState.SourceClicked> {
  override fun apply(data: List<MoveFundsSource>): MoveMoneyState.SourceClicked {
    val finalList = mutableListOf<MoveMoneyBottomSheetModel>()
    // When picking a source, zero-balance sources are dropped; a null balance gives a null signum,
    // which is not 0, so it is kept.
    val accounts = if (lastSelectedPosition == "SOURCE") {
      data.filter { it.balance?.signum() != 0 }
    } else {
      data
    }.map {
      Account.fromMoveFundsSource(it).apply { userOptionAccountOwner = child.firstName }
    }.toMutableList()

    finalList.add(helper.getHeader(helper.lastSelectedPosition))

    owner.useCase.generateChildAccountsList(
      accounts,
      finalList,
      helper,
      child.firstName!!.toUpperCase()
    )

    return MoveMoneyState.SourceClicked(lastSelectedPosition, finalList)
  }
}
