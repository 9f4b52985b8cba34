/*
 * Parcelable credit mailing address passed between Android components; only addressLine2 may be
 * null.
 */
package me.greenlight.platform.core.data.credit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailingAddress(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val postalCode: String
)  : Parcelable
