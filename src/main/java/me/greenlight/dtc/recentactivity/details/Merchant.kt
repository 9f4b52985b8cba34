/*
 * Holds a merchant's name, address and category, each defaulting to an empty string.
 */
package me.greenlight.dtc.recentactivity.details

data class Merchant(val name: String = "", val address: String = "", val category: String = "")
