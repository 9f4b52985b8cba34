package me.greenlight.credit.home.statements

import me.greenlight.credit.utils.PagingItem

data class CreditStatement(val token: String,
                           val title: String,
                           val balance: String) : PagingItem() {
  /**
   * Two statements count as the same row when their tokens are equal.
   */
  override fun areItemsTheSame(item: PagingItem): Boolean =
    (item as? CreditStatement)?.token == token

  /**
   * The item must be a CreditStatement; any other PagingItem throws ClassCastException.
   */
  override fun areContentsTheSame(item: PagingItem): Boolean =
    (item as CreditStatement) == this
}
