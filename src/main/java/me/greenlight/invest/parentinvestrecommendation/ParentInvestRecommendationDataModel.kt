/*
 * Sealed base type for items emitted by the UI model's subjects, which the presenter passes to
 * renderFromDataModel.
 */
package me.greenlight.invest.parentinvestrecommendation

sealed class ParentInvestRecommendationDataModel {
}
