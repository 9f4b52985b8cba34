/*
 * One-shot effect the promo success screen emits after Done is handled, leading to the safety
 * screen.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface InfinityPromoSuccessSideEffect {
  object NavigateToSafety : InfinityPromoSuccessSideEffect
}
