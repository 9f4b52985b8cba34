/*
 * Immutable Parcelable record of one investable instrument's display text, logo URL, symbol, type
 * and optional risk and recommendation data, so it can be passed between Android components.
 */
package me.greenlight.invest.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentRecommendationType
import me.greenlight.platform.core.data.invest.InvestInstrumentType

/**
 * localImage defaults to 0, isRecommended to false and instrumentRecommendation to null; riskLevel
 * has no default and must be passed, possibly as null.
 */
@ExcludeFromGeneratedCoverageReport
@Parcelize
data class InvestInstrument(
    val title: String,
    val description: String,
    val logoUrl: String,
    val symbol: String,
    val instrumentType: InvestInstrumentType,
    val riskLevel: String?,
    val localImage: Int = 0,
    val isRecommended: Boolean = false,
    val instrumentRecommendation: InvestInstrumentRecommendationType? = null
) : Parcelable
