/*
 * Takes a String, but the empty body means invoking it has no effect.
 */
package me.greenlight.ssg.spend.control.details

val lambda_13: (String) -> Unit = {
}
