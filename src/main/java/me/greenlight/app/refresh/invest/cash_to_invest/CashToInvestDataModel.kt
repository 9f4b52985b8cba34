/*
 * Element type of modelSubjects; it has no subclasses here.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

sealed class CashToInvestDataModel
