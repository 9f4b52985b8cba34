/*
 * Empty sealed root for data models; no subtypes are declared.
 */
package me.greenlight.invest.recurringinvestments

sealed class RecurringInvestmentDataModel
