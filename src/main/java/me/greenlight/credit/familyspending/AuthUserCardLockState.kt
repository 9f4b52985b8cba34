/*
 * Holds whether an authorized user's card is locked and the icon to show for it.
 */
package me.greenlight.credit.familyspending

import androidx.annotation.DrawableRes

data class AuthUserCardLockState(
    val locked: Boolean,
    @DrawableRes val lockStateIcon: Int
)
