/*
 * Picks the subject pronoun used in disclosure text from a user's gender.
 */
@file:JvmName("UserDisclosureViewModelKt")

package me.greenlight.safety.drivinginsights.ui.common.disclosure

import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.User

/**
 * Any gender other than MALE or FEMALE gives "they".
 */
internal fun User.sheHeThey(): String = when (this.gender) {
  Gender.MALE -> "he"
  Gender.FEMALE -> "she"
  else -> "they"
}
