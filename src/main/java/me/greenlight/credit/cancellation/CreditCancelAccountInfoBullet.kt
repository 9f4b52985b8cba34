/*
 * Pairs a drawable resource id with text for one informational bullet item.
 */
package me.greenlight.credit.cancellation

import androidx.annotation.DrawableRes

data class CreditCancelAccountInfoBullet(@DrawableRes val icon: Int, val text: String)
