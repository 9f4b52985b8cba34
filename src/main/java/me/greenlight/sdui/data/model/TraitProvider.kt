/*
 * Functional interface that supplies a string on demand and can be written as a lambda.
 */
package me.greenlight.sdui.data.model

fun interface TraitProvider {
  fun provide(): String
}
