/*
 * Holds one instrument's details, with every field mutable, nullable and defaulting to null.
 */
package me.greenlight.api.next.data.api.v1.response

data class Instrument (

    var symbol: String? = null,
    var title: String? = null,
    var description: String? = null,
    var riskLevel: Int? = null,
    var logoUrl: String? = null,
    var instrumentType: Int? = null

)
