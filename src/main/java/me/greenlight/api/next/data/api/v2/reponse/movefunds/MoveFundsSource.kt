/*
 * Describes one transfer endpoint; only id is required, type defaults to "rule", balance to zero
 * though nullable, tags empty.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import java.io.Serializable
import java.math.BigDecimal

data class MoveFundsSource(
    val id: String,
    val title: String = "",
    val subtitle: String?=null,
    val type: String = MoveFundsType.RULE.type,
    val balance: BigDecimal? = BigDecimal.ZERO,
    val tags : List<String> = listOf()
): Serializable
