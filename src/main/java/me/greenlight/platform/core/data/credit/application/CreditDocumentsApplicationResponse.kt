/*
 * Parcelable response holding a non-null list of CreditDocument entries.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDocumentsApplicationResponse(
    val documentsList: List<CreditDocument>
) : Parcelable
