/*
 * Builds the family spending state from the fetched users. It passes the avatar URI and etag from
 * the captured user images into the view model's spending limit list builder. The read-only flag
 * comes from the view model's cache when invoke runs, and the incoming state is ignored.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

import me.greenlight.data.model.UserImages
import me.greenlight.platform.core.data.credit.account.CreditUserResponse

internal class CreditHomeViewModelOnFamilySpendingFetched111(
  viewModel: CreditHomeViewModel,
  users: List<CreditUserResponse>,
  userImages: UserImages,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val viewModel: CreditHomeViewModel

  private val users: List<CreditUserResponse>

  private val userImages: UserImages

  init {
    this.viewModel = viewModel
    this.users = users
    this.userImages = userImages
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.FamilySpending(viewModel.getSpendingLimitList(users,
          userImages.avatarUri, userImages.avatarEtag),
          viewModel.creditAccountDataCache.isFamilySpendingReadOnly())
}
