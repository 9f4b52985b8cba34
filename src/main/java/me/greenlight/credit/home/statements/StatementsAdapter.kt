/*
 * Paging adapter that maps CreditStatement items to StatementsViewHolder rows.
 */
package me.greenlight.credit.home.statements

import me.greenlight.credit.utils.PagingAdapter

class StatementsAdapter : PagingAdapter(
  mappings = linkedMapOf(
    CreditStatement::class to StatementsViewHolder::class
  )
)
