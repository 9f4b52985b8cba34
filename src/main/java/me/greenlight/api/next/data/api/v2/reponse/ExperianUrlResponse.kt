/*
 * Holds one URL string, read from a field named experianUrl.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class ExperianUrlResponse(val experianUrl: String)
