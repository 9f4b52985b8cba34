/*
 * Serializable models for search responses: category and security lists, each wrapped in an items
 * array, with snake_case JSON keys mapped onto camelCase properties.
 */
package me.greenlight.investv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object InvestSearchDTO {

    @Serializable
    data class CategoriesResponse(
        val items: List<Category>
    )

    @Serializable
    data class Category(
        val name: String,
        val key: String
    )

    @Serializable
    data class SecuritiesResponse(
        val items: List<Security>
    )

    /**
     * Every property except change has no default, so kotlinx.serialization rejects a payload
     * missing any of them; a payload without change decodes with 1.23.
     */
    @Serializable
    data class Security(
        val symbol: String,
        val title: String,
        @SerialName("security_type")
        val securityType: String,
        val description: String,
        @SerialName("risk_level")
        val riskLevel: String,
        @SerialName("logo_url")
        val logoUrl: String,
        val status: String,
        val category: String,
        val change: Double = 1.23
    )
}
