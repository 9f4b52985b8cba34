@file:JvmName("LearnFeatureToggleRegistrarKt")

package me.greenlight.featuretoggle.delegates

import android.content.SharedPreferences
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

/**
 * Desc: this utility returns a boolean value indicating if level up free is
 * available to the app.
 * */

fun FeatureToggleProvider.isLevelUpFreeAvailable(prefs: SharedPreferences): Boolean {
  // All three checks are evaluated before combining them
  val guestEntryEnabled = this.isFeatureToggleEnabled(LearnFeatureToggleRegistrar.levelUpFreeGuestEntry)
  val levelUpFreeEnabled = this.isFeatureToggleEnabled(CommonFeatureToggle.learnLevelUpFree)
  // A missing "guest_id" preference or an empty one counts as no guest id.
  val hasGuestId = prefs.getString("guest_id", null).isNotNullOrEmpty()
  // If guest entry is off, the result is always false. Otherwise either the toggle or a stored
  // guest id is enough, so toggle off with guest_id "g1" still returns true.
  return guestEntryEnabled && (levelUpFreeEnabled || hasGuestId)
}
