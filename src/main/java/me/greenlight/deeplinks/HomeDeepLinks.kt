/*
 * Builds the fixed home dashboard deep link; it takes no parameters.
 */
package me.greenlight.deeplinks

object HomeDeepLinks {

  val domain: String = "home"
  
  fun homeDashboard(): String {
    return "greenlightme://home/dashboard"
  }
  
}
