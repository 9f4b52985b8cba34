/*
 * Holds the screen's loading flag, off by default, and exposes an always-empty list of model
 * subjects.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.subjects.PublishSubject

data class ParentRedeemGiftUiModel(
  val loading: Boolean = false
) {

  companion object {

    fun default() = ParentRedeemGiftUiModel(
      loading = false
    )
  }

  val modelSubjects: List<PublishSubject<out ParentRedeemGiftDataModel>>
    get() = emptyList()
}
