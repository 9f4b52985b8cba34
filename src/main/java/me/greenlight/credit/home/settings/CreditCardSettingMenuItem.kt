/*
 * One settings menu row, pairing a drawable resource ID with a string resource ID.
 */
package me.greenlight.credit.home.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CreditCardSettingMenuItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
)
