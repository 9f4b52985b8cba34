/*
 * Accepts a String and discards it, since the empty body performs no action.
 */
package me.greenlight.ssg.spend.control.details

val lambda_15: (String) -> Unit = {
}
