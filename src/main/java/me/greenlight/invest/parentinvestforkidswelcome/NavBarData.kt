/*
 * Pairs a title with an image URL that may be null.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class NavBarData(val title: String, val imageUrl: String?)
