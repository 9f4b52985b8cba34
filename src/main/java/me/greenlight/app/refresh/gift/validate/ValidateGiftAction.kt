/*
 * Events the validate-gift screen sends to its model: taps, code validation, fetching pending
 * gifts, sharing and navigation acknowledgement.
 */
package me.greenlight.app.refresh.gift.validate

import me.greenlight.arch.base.BaseAction

sealed class ValidateGiftAction: BaseAction() {
  object Noop : ValidateGiftAction()
  data class ValidateGift(val code: String?) : ValidateGiftAction()
  object ClickHelp : ValidateGiftAction()
  object GetPendingGifts: ValidateGiftAction()
  object Share: ValidateGiftAction()
  object Navigated: ValidateGiftAction()
  data class ClickPendingGift(val state: ValidateGiftState) : ValidateGiftAction()
}
