/*
 * Screen content passed through fragment arguments; every field defaults to empty text.
 */
package me.greenlight.credit.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditInformationModel(
    val title: String = "",
    val body: String = "",
    val actionLabel: String = "",
    val tipEvent: String = ""
) : Parcelable
