/*
 * Holds a String callback that ignores its argument and does nothing.
 */
package me.greenlight.ssg.spend.control.details

val lambda_12: (String) -> Unit = {
}
