package me.greenlight.credit.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Represents a collection of credit documents returned from the back-end
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class DocumentListDTO(
    val documents: List<CreditDocumentDTO>? = null,
) : Parcelable {
    /**
     * Empty, so extension functions can be called on DocumentListDTO itself.
     */
    companion object
}
