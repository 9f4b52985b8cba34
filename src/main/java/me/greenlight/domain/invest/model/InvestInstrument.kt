/*
 * Describes one investable instrument as a parcelable value, so that @Parcelize generates the code
 * Android needs to pass it between components in a Bundle or Intent.
 */
package me.greenlight.domain.invest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.core.data.invest.InvestInstrumentRecommendationType
import me.greenlight.platform.core.data.invest.InvestInstrumentType

/**
 * Only riskLevel may be null without a default; the last three fields default to 0, false and
 * null, so callers can omit them.
 */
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
