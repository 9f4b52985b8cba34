/*
 * Holds the ordered list rows, which default to an empty list.
 */
package me.greenlight.credit.ui.statements.list

public data class StatementListState(
  public val items: List<StatementListItem> = emptyList()
)
