/*
 * Builds the credit payment deep link, form-encoding dueDate so that it stays one query value.
 */
package me.greenlight.deeplinks

import java.net.URLEncoder

object CreditDeepLinks {

  val domain: String = "credit"
  
  fun creditMakeAPayment(dueDate: String): String {
    return "greenlightme://credit/make_a_payment?dueDate=${URLEncoder.encode(dueDate, Charsets.UTF_8.name())}"
  }
  
}
