/*
 * Nullable-list form of CreditDocumentsApplicationResponse; unlike CreditDocumentListDTO, the list
 * has no default value.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDocumentsApplicationResponseDTO(
    val documentsList: List<CreditDocumentDTO>?
) : Parcelable {
    companion object
}
