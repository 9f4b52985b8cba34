/*
 * Describes one side of a fund move and is parcelable through Parcelize. Given only an id, title
 * is blank, type is rule and balance is zero.
 */
package me.greenlight.platform.core.data.movefunds

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveFundsSource(
    val id: String,
    val title: String = "",
    val subtitle: String? = null,
    val type: String = MoveFundsType.RULE.type,
    val balance: BigDecimal? = BigDecimal.ZERO,
    val tags: List<String> = listOf()
) : Parcelable {

    companion object

}
