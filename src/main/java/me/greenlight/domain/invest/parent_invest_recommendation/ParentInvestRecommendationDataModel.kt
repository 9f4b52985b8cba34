/*
 * Sealed root type for the data items that the UI model's subjects emit to
 * view.renderFromDataModel.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

sealed class ParentInvestRecommendationDataModel
