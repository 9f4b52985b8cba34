/*
 * Maps rule category keys to the labels shown to users. Both "payatpump" and "gas" read as a gas
 * station, and any unrecognized key gives an empty string.
 */
package me.greenlight.data.model

class RuleCategoryExt {
  companion object {
    fun stringFromCategory(category: String): String {
      when (category) {
        "atm" -> return "Any ATM"
        "payatpump" -> return "Any Gas Station"
        "gas" -> return "Any Gas Station"
        "grocery" -> return "Any Grocery Store"
        "restaurants" -> return "Any Restaurant"
        "onlinegaming" -> return "Online Gaming"
        else -> return ""
      }
    }
  }
}
