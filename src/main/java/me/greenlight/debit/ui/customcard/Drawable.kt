/*
 * Pairs a drawable id with a content-description id, both as Ints.
 */
package me.greenlight.debit.ui.customcard

data class Drawable(val drawable: Int, val contentDescription: Int)
