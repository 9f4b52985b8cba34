package me.greenlight.domain.invest.recurring_investments

/**
 * Base type for the data models exposed through [RecurringInvestmentModel.modelSubjects].
 */
sealed class RecurringInvestmentDataModel {

}
