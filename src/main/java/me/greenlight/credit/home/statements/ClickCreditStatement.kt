/*
 * Paging event that carries the credit statement that was clicked.
 */
package me.greenlight.credit.home.statements

import me.greenlight.credit.utils.PagingEvent

data class ClickCreditStatement(val creditStatement: CreditStatement) : PagingEvent()
