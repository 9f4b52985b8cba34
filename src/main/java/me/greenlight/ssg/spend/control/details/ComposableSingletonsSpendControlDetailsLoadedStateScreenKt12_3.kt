/*
 * A zero-argument callback with an empty body, so calling it does nothing.
 */
package me.greenlight.ssg.spend.control.details

val lambda_14: () -> Unit = {
}
