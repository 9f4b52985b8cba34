/*
 * Builds the fixed safety dashboard deep link; it takes no parameters.
 */
package me.greenlight.deeplinks

object SafetyDeepLinks {

  val domain: String = "safety"
  
  fun safetyDashboard(): String {
    return "greenlightme://safety/dashboard"
  }
  
}
