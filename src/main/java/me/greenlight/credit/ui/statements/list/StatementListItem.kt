/*
 * Models list rows as a closed set: a loading-more marker, an error marker, or a statement row.
 */
package me.greenlight.credit.ui.statements.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public sealed class StatementListItem private constructor(public val listKey: String) {
  @ExcludeFromGeneratedCoverageReport
  public object LoadingMore : StatementListItem("StatementListItem_LoadingMore")

  @ExcludeFromGeneratedCoverageReport
  public object Error : StatementListItem("StatementListItem_Error")

  /**
   * Its listKey is the token, so statements that share a token also share a key.
   */
  @ExcludeFromGeneratedCoverageReport
  public data class Statement(
    public val token: String,
    public val title: String,
    public val subtitle: String
  ) : StatementListItem(token)
}
