package me.greenlight.credit.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Represents a Documents Application Response
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class DocumentsApplicationResponseDTO(
    val documentsList: List<CreditDocumentDTO>?,
) : Parcelable {
    /**
     * Empty, so extensions can be called on the type name itself.
     */
    companion object
}
