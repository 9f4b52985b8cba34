/*
 * Passes an active child only when its card exists and is in the SHIPPED state; a null card yields
 * false.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Predicate

import me.greenlight.api.v1.model.enums.State
import me.greenlight.app.refresh.util.ActiveChild

object ActiveChildShippedFilter: Predicate<ActiveChild> {
  override fun test(child: ActiveChild): Boolean {
    return child.card?.state() == State.SHIPPED
  }
}
