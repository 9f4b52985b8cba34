package me.greenlight.app.refresh.movemoney

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse

/**
 * A money movement between a source and a destination account.
 */
data class Transaction(
    var id: Int = -1,
    var amount: String = "0",
    var source: Account = Account(title = "From..."),
    var destination: Account = Account(title = "To..."),
    val comment: Comment = Comment("", ""),
    var comments: List<Comment> = listOf()
) : Parcelable {

    // Only id, source, amount and destination are parcelled; comments fall back to defaults.
    constructor(parcel: Parcel) : this() {
        // Fields are read in the same order writeToParcel writes them (id, source, amount,
        // destination); changing either order alone misreads the parcel.
        id = parcel.readInt()
        source = parcel.readParcelable(Account::class.java.classLoader) ?: Account()
        // A null amount becomes "" here, not the "0" default.
        amount = parcel.readString() ?: ""
        destination = parcel.readParcelable(Account::class.java.classLoader) ?: Account()
    }

    /**
     * The comment and comments fields are not written, so an unparcelled copy has the defaults for
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(source, flags)
        parcel.writeString(amount)
        parcel.writeParcelable(destination, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion object that contains parcelable creator, a shared default instance and a helper
     * function to create a transaction from a funding request response.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        fun fromFundingRequestResponse(
            fundingRequestID: Int,
            request: MoveFundsFundingRequestResponse
        ): Transaction {
            // comments is a reversed view of request.comments, so the last response entry comes
            // first; the single comment field keeps its empty default.
            return Transaction(
                id = fundingRequestID,
                amount = request.amount.toString(),
                source = Account.fromMoveFundsSource(request.source),
                destination = Account.fromMoveFundsSource(request.destination),
                comments = request.comments.asReversed()
            )
        }

        /**
         * This shared instance has id 0, while a no-argument Transaction has id -1. Its fields are
         * var, so a change to it is seen by every holder.
         */
        val default: Transaction = Transaction(id = 0)

        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
