/*
 * Holds one description string, and the data class supplies equality and copy.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

data class Extras(
    val description: String
)
