/*
 * Formats a Long with the default locale's number grouping.
 */
package me.greenlight.util.extensions

import java.text.NumberFormat

fun Long.format(): String = NumberFormat.getInstance().format(this)
