package me.greenlight.app.refresh.invest.child_invest_welcome

/**
 * Payload type passed from the model's subjects to renderFromDataModel.
 */
sealed class ChildInvestWelcomeDataModel
