/*
 * Defines a value type of three strings, with ALWAYS, ASK and NEVER string constants.
 */
package me.greenlight.app.refresh.save

data class Roundups(val t: String, val s: String, val v: String) {

    companion object {
        val ALWAYS = "ALWAYS"
        val ASK = "ASK"
        val NEVER = "NEVER"
    }

}
