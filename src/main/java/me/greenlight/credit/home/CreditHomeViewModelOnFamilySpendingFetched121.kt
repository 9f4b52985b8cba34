/*
 * Builds the family spending state from the fetched users alone. It calls the spending limit list
 * builder without an avatar URI or etag, and reads the read-only flag from the view model's cache
 * at invoke time.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

import me.greenlight.platform.core.data.credit.account.CreditUserResponse

internal class CreditHomeViewModelOnFamilySpendingFetched121(
  viewModel: CreditHomeViewModel,
  users: List<CreditUserResponse>,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val viewModel: CreditHomeViewModel

  private val users: List<CreditUserResponse>

  init {
    this.viewModel = viewModel
    this.users = users
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.FamilySpending(viewModel.getSpendingLimitList(users),
          viewModel.creditAccountDataCache.isFamilySpendingReadOnly())
}
