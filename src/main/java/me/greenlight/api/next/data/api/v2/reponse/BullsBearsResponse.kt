/*
 * Holds two mutable string lists, bullsSay and bearsSay, both empty by default.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class BullsBearsResponse (
  var bullsSay: MutableList<String> = ArrayList(),
  var bearsSay: MutableList<String> = ArrayList())
