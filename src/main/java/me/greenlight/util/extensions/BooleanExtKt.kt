/*
 * Null Booleans are treated as false.
 */
package me.greenlight.util.extensions

fun Boolean?.falseIfNull(): Boolean = this ?: false

fun <T> Boolean?.isTrueThenValueElseNull(value: T?) = if (this == true) value else null
