/*
 * Empty sealed root for the data models that ParentFundsChildUiModel subjects carry.
 */
package me.greenlight.invest.investonboarding.completed

sealed class ParentFundsChildDataModel
