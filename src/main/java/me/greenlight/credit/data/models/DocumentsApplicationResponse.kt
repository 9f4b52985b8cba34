package me.greenlight.credit.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Represents a Documents Application Response
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class DocumentsApplicationResponse(
    val documentsList: List<Document>,
) : Parcelable
