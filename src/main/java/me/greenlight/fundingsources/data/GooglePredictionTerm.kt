/*
 * One piece of a suggestion, with its integer offset and text.
 */
package me.greenlight.fundingsources.data

data class GooglePredictionTerm(
    val offset: Int,
    val value: String
)
