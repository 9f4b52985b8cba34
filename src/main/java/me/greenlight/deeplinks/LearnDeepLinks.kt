/*
 * Builds the learn deep link: the bare domain, with no path.
 */
package me.greenlight.deeplinks

object LearnDeepLinks {

  val domain: String = "learn"
  
  fun levelUpHome(): String {
    return "greenlightme://learn"
  }
  
}
