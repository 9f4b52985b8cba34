/*
 * One autocomplete suggestion: its full text and its split terms.
 */
package me.greenlight.fundingsources.data

data class GooglePrediction(
    val description: String,
    val terms: List<GooglePredictionTerm>
)
