/*
 * Models a money movement between a source and a destination account, with an amount, comments and
 * a default tag, and lets it be passed through an Android Parcel. The companion is the Parcel
 * creator, provides one shared default instance, and builds transactions from a funding request
 * response.
 */
package me.greenlight.movemoney.v1

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsTag

data class Transaction(
    var id : Int = -1,
    var amount : String = "0",
    var source : Account = Account(title = "From..."),
    var destination : Account = Account(title = "To..."),

    val comment : Comment = Comment("", ""),

    var comments : List<Comment> = listOf(),

    var defaultToTag : MoveFundsTag = MoveFundsTag.SPEND_ANYWHERE
) : Parcelable
{

    // Read in the same order writeToParcel writes: id, source, amount, destination
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        source = parcel.readParcelable<Account>(Account::class.java.classLoader) ?: Account(),
        amount = parcel.readString() ?: "",
        destination = parcel.readParcelable<Account>(Account::class.java.classLoader) ?: Account()
    ) {
    }

    // Only id, source, amount and destination are written, so comment, comments and defaultToTag
    // come back as constructor defaults after unparceling; this order must match the Parcel
    // constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(source, flags)
        parcel.writeString(amount)
        parcel.writeParcelable(destination, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {

        /**
         * Returns the same instance on every call, so changing its var fields changes it for every
         * caller.
         */
        val default get() = default_

        private val default_ = Transaction(id = 0)

        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }

        fun fromFundingRequestResponse(fundingRequestID : Int, request : MoveFundsFundingRequestResponse) : Transaction
        {
            val amountStr = request.amount.toString()

            val source = Account.fromMoveFundsSource(request.source)
            val destination = Account.fromMoveFundsSource(request.destination)

            // asReversed gives a reversed view backed by the response's list rather than a copy.
            val comments = request.comments.asReversed()

            // Positional arguments fill id, amount, source and destination in that order, while
            // comment and defaultToTag keep their defaults.
            return Transaction(fundingRequestID, amountStr, source, destination, comments = comments)
        }
    }
}
