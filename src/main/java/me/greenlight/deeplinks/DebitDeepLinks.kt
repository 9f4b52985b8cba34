/*
 * Builds deep-link strings for debit card screens. Required arguments go straight into the base
 * query string. Optional ones are appended as '&name=value' pairs, in a fixed order and only when
 * they are non-null. Every value is form-encoded with UTF-8.
 */
package me.greenlight.deeplinks

import java.net.URLEncoder

object DebitDeepLinks {

  val domain: String = "debit"
  
  fun cardSettings(childId: String): String {
    return "greenlightme://debit/settings?childId=${URLEncoder.encode(childId, Charsets.UTF_8.name())}"
  }
  
  fun cardActivation(cardId: String): String {
    return "greenlightme://debit/activate?cardId=${URLEncoder.encode(cardId, Charsets.UTF_8.name())}"
  }
  
  fun cardPinReset(
    cardId: String,
    activationResult: String? = null,
    pinSetMode: String? = null,
    fromActivation: Boolean? = null
  ): String {
    // cardId always opens the query with '?', so every optional parameter below can start with
    // '&'.
    val url = StringBuilder("greenlightme://debit/reset-pin?cardId=${URLEncoder.encode(cardId, Charsets.UTF_8.name())}")
    if (activationResult != null) {
      url.append("&activationResult=${URLEncoder.encode(activationResult, Charsets.UTF_8.name())}")
    }
    if (pinSetMode != null) {
      url.append("&pinSetMode=${URLEncoder.encode(pinSetMode, Charsets.UTF_8.name())}")
    }
    if (fromActivation != null) {
      // The Boolean becomes 'true' or 'false'; for example, cardPinReset("c1", fromActivation =
      // false) yields ...reset-pin?cardId=c1&fromActivation=false.
      url.append("&fromActivation=${URLEncoder.encode(fromActivation.toString(), Charsets.UTF_8.name())}")
    }
    return url.toString()
  }
  
  fun cardOrder(
    childId: String,
    orderReason: String,
    cardId: String? = null,
    newCardType: String? = null
  ): String {
    // Both required values are already in the base string, so cardId and newCardType follow with
    // '&'; a space in orderReason becomes '+'.
    val url = StringBuilder("greenlightme://debit/order?childId=${URLEncoder.encode(childId, Charsets.UTF_8.name())}&orderReason=${URLEncoder.encode(orderReason, Charsets.UTF_8.name())}")
    if (cardId != null) {
      url.append("&cardId=${URLEncoder.encode(cardId, Charsets.UTF_8.name())}")
    }
    if (newCardType != null) {
      url.append("&newCardType=${URLEncoder.encode(newCardType, Charsets.UTF_8.name())}")
    }
    return url.toString()
  }
  
  fun cardReplace(cardId: String): String {
    return "greenlightme://debit/replace?cardId=${URLEncoder.encode(cardId, Charsets.UTF_8.name())}"
  }
  
}
