/*
 * Pairs a status with a comment, both kept as free strings.
 */
package me.greenlight.platform.core.data.p2p

data class RiskEvaluation(
    val status:String,
    val comment:String
)
