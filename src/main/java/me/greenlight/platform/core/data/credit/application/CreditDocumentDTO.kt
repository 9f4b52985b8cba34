/*
 * Same three fields as CreditDocument, but each is nullable and must be passed explicitly.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDocumentDTO(
    val key: String?,
    val type: String?,
    val content: String?
) : Parcelable
