/*
 * Declares two feature toggles for the v2 card ordering and v2 custom card ordering flows, each
 * defaulting to false so both flows stay off unless enabled.
 */
package me.greenlight.debit

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object DebitFeatureToggles {
  val v2CardOrdering = FeatureToggle(
    name = "debit-card-ordering-v2-Android",
    description = "Enables the v2 card ordering flow in the replatformed card management ui",
    defaultValue = false,
  )

  val v2CustomCardOrdering = FeatureToggle(
    name = "debit-card-custom-ordering-v2-android",
    description = "Enables the v2 custom card flow in the replatformed card management ui",
    defaultValue = false,
  )
}
