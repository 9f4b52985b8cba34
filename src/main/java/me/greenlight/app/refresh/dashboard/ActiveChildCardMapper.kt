/*
 * Maps an active child to its card for RxJava; the cast throws if the child's card is null.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.Card
import me.greenlight.app.refresh.util.ActiveChild

object ActiveChildCardMapper: Function<ActiveChild, Card> {
  override fun apply(child: ActiveChild): Card {
    return child.card as Card
  }
}
