/*
 * Parcelable postal address; only addressLine2 may be null, and the other fields are required.
 */
package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailingAddress(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val postalCode: String
) : Parcelable
