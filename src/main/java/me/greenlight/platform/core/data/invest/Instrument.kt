/*
 * Holds one instrument's symbol, display text, logo URL, numeric risk level and status, and
 * recommendation flag.
 */
package me.greenlight.platform.core.data.invest

import androidx.annotation.Keep

@Keep
data class Instrument(
    val symbol: String,
    val title: String,
    val description: String,
    val riskLevel: Int,
    val logoUrl: String,
    val status: Int,
    val isRecommended: Boolean
)
