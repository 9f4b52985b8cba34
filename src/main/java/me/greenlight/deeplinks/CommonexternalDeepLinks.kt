/*
 * Builds fixed deep-link strings for the common-external domain in the greenlightme scheme.
 */
package me.greenlight.deeplinks

import java.net.URLEncoder

object CommonexternalDeepLinks {

  val domain: String = "common-external"
  
  fun openWebUrl(encodedUrl: String): String {
    // Encodes the argument again, so a '%2F' inside encodedUrl becomes '%252F'.
    return "greenlightme://common-external/open-web-url?encodedUrl=${URLEncoder.encode(encodedUrl, Charsets.UTF_8.name())}"
  }
  
  fun contactCustomerSupport(): String {
    return "greenlightme://common-external/contact-support"
  }
  
}
