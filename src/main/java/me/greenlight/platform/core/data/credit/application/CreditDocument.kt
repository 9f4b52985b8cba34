/*
 * Parcelable document with key, type and content, each defaulting to an empty string when omitted.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDocument(
    val key: String = "",
    val type: String = "",
    val content: String = ""
) : Parcelable
