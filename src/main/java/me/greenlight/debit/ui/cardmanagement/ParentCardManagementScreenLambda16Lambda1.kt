/*
 * Handles a UiEventRequest with an empty body, so every request is ignored.
 */
package me.greenlight.debit.ui.cardmanagement

import me.greenlight.debit.ui.UiEventRequest

object ParentCardManagementScreenLambda16Lambda1 : (UiEventRequest) -> Unit {
  override fun invoke(it: UiEventRequest) {
  }
}
