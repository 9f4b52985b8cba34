/*
 * Formats the opening and closing dates of a statement or statement document into one period
 * string. Both receivers share the same two private helpers, so the output format is identical for
 * either.
 */
package me.greenlight.credit.ui.statements

import me.greenlight.common.extensions.formatDate
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument

private const val STATEMENT_PDF_DOCUMENT_SUFFIX = "_Statement"

fun Statement.getStatementPeriod(): String {
    val openingDate = openingDate.formatStatementDate()
    val closingDate = closingDate.formatStatementDate()
    return getStatementPeriod(openingDate, closingDate)
}

fun StatementDocument.getStatementPeriod(): String {
    val openingDate = openingDate.formatStatementDate()
    val closingDate = closingDate.formatStatementDate()
    return getStatementPeriod(openingDate, closingDate)
}

/**
 * Each date runs through formatDate with the pattern yyyy-MM-dd and then MMM dd, yyyy. When
 * formatDate yields null, the date becomes an empty string, so that side of the period prints
 * blank.
 */
private fun String.formatStatementDate() = formatDate("yyyy-MM-dd")?.formatDate("MMM dd, yyyy") ?: ""

/**
 * Produces, for example, "Nov 01, 2023 - Nov 30, 2023".
 */
private fun getStatementPeriod(openingDate: String, closingDate: String) = "$openingDate - $closingDate"
