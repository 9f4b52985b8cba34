/*
 * Holds a funds move between two accounts so it can be passed through a Parcel; the defaults
 * describe an unfilled draft with id -1, amount "0" and placeholder account titles.
 */
package me.greenlight.invest.dependencies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.invest.moneymove.Account
import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.core.data.movefunds.MoveFundsTag

@Parcelize
data class Transaction(
    var id: Int = -1,
    var amount: String = "0",
    var source: Account = Account(title = "From..."),
    var destination: Account = Account(title = "To..."),
    val comment: Comment = Comment("", ""),
    var comments: List<Comment> = listOf(),
    var defaultToTag: MoveFundsTag = MoveFundsTag.SPEND_ANYWHERE
) : Parcelable
