/*
 * Declares an empty sealed base type; no subclasses are declared in this file.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

sealed class FundingHistoryDataModel
