/*
 * Response body holding the list of autocomplete predictions.
 */
package me.greenlight.fundingsources.data

import java.util.ArrayList

data class GooglePredictionsResponse(
    val predictions: ArrayList<GooglePrediction>
)
