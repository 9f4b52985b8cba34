/*
 * Wraps an optional list of CreditDocumentDTO; leaving out the argument gives null, not an empty
 * list.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDocumentListDTO(
    val documents: List<CreditDocumentDTO>? = null
) : Parcelable {
    companion object
}
