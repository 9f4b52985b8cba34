/*
 * Inputs the promo success screen's view model accepts: a tap on Done, and the screen being
 * viewed.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface InfinityPromoSuccessUserAction {
  object OnDoneClicked : InfinityPromoSuccessUserAction

  object ViewScreen : InfinityPromoSuccessUserAction
}
