/*
 * Builds deep-link strings for money-movement screens, with snake_case query names that match the
 * parameter names. Every value is form-encoded with UTF-8. requestTransfer is the only builder
 * with no required parameter, so it tracks whether a query has been started.
 */
package me.greenlight.deeplinks

import java.net.URLEncoder

object MoneymovementDeepLinks {

  val domain: String = "money-movement"
  
  fun sendMoney(child_id: String): String {
    return "greenlightme://money-movement/send-money?child_id=${URLEncoder.encode(child_id, Charsets.UTF_8.name())}"
  }
  
  fun moveMoney(
    child_id: String,
    source_rule_id: String,
    direction: String
  ): String {
    return "greenlightme://money-movement/move-money?child_id=${URLEncoder.encode(child_id, Charsets.UTF_8.name())}&source_rule_id=${URLEncoder.encode(source_rule_id, Charsets.UTF_8.name())}&direction=${URLEncoder.encode(direction, Charsets.UTF_8.name())}"
  }
  
  fun requestTransfer(
    source: String? = null,
    destination: String? = null,
    legacy_source: String? = null,
    legacy_destination: String? = null
  ): String {
    val url = StringBuilder("greenlightme://money-movement/request-transfer")
    // Tracks whether '?' has been written, so the first non-null parameter gets '?' and later ones
    // get '&'.
    var hasParams = false

    if (source != null) {
      url.append("?source=${URLEncoder.encode(source, Charsets.UTF_8.name())}")
      hasParams = true
    }
    if (destination != null) {
      // For example, with source null and destination "d" this yields
      // request-transfer?destination=d; with all four null the bare path is returned.
      url.append(if (hasParams) "&" else "?").append("destination=${URLEncoder.encode(destination, Charsets.UTF_8.name())}")
      hasParams = true
    }
    if (legacy_source != null) {
      url.append(if (hasParams) "&" else "?").append("legacy_source=${URLEncoder.encode(legacy_source, Charsets.UTF_8.name())}")
      hasParams = true
    }
    if (legacy_destination != null) {
      // hasParams is not updated here because this is the last parameter.
      url.append(if (hasParams) "&" else "?").append("legacy_destination=${URLEncoder.encode(legacy_destination, Charsets.UTF_8.name())}")
    }
    return url.toString()
  }
  
  fun addMoney(): String {
    return "greenlightme://money-movement/add-money"
  }
  
}
