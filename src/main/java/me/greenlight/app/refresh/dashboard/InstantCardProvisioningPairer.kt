/*
 * Combines a debit PIN setup response and a has-seen-notice flag into a pair of the children's
 * unpinned debit cards and that flag, for a two-source RxJava combining operator.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.api.next.data.api.v1.response.DebitPinSetUpRequiredResponse
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard

object InstantCardProvisioningPairer: BiFunction<DebitPinSetUpRequiredResponse, Boolean, Pair<List<UnpinnedDebitCard>, Boolean>> {
  override fun apply(debitPinSetUpResponse: DebitPinSetUpRequiredResponse,
      hasSeenInstantCardNotice: Boolean): Pair<List<UnpinnedDebitCard>, Boolean> {
    return Pair(debitPinSetUpResponse.childrenWithUnsetDebitPins, hasSeenInstantCardNotice)
  }
}
