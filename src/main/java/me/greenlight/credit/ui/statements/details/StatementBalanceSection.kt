/*
 * Pairs a statement balance's charge items with a total display string, both empty by default.
 */
package me.greenlight.credit.ui.statements.details

data class StatementBalanceSection(val items: List<ChargeDetailsItem> = emptyList(), val total: String = "")
