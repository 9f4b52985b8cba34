package me.greenlight.credit.accountdetails.documents

import androidx.annotation.StringRes

/**
 * An item on the credit account details.
 *
 * @property title text description.
 * @property url link.
 */
data class CreditAccountDetailItem(@StringRes val title: Int, val url: String)
