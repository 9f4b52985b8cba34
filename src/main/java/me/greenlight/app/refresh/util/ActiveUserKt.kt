/*
 * Joins first and last name with one space, even when either is empty.
 */
package me.greenlight.app.refresh.util

fun ActiveUser.firstAndLastName(): String {
  return "$firstName $lastName"
}
