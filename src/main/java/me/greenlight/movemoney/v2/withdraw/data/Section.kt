/*
 * Serializable group of accounts of one Account subtype, with a title and optional disclaimer.
 */
package me.greenlight.movemoney.v2.withdraw.data

import kotlinx.serialization.Serializable

@Serializable
data class Section<A: Account>(
	val title: String,
	val disclaimer: String?,
	val accounts: List<A>,
)
