package me.greenlight.credit.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Represents an individual Document returned from the back-end
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class Document(
    val key: String = "",
    val type: String = "",
    val content: String = "",
) : Parcelable
