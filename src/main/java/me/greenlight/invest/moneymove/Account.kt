/*
 * Models a move-funds account that can be passed between Android components in a Parcel, with
 * helpers to build one from a MoveFundsSource and to test for a wallet. writeToParcel and
 * Creator.createFromParcel must handle the same seven fields in the same order, so a new field
 * needs a change in both.
 */
package me.greenlight.invest.moneymove

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Locale
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType

data class Account(
    var id: String = "",
    var title: String = "",
    var subtitle: String = "",
    val type: MoveFundsType = MoveFundsType.RULE,
    val balance: BigDecimal = BigDecimal.ZERO,
    val tags: List<String> = emptyList(),
    var isLockedAccount: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(subtitle)
            // The enum is stored by its name, so renaming a MoveFundsType constant makes valueOf
            // throw when an older parcel is read.
            writeString(type.name)
            writeSerializable(balance)
            writeStringList(tags)
            // Parcel has no plain boolean write here, so true is 1 and false is 0; the reader
            // treats any nonzero value as true.
            writeInt(if (isLockedAccount) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    // Reads the fields back in the order writeToParcel wrote them.
    class Creator : Parcelable.Creator<Account> {

        override fun createFromParcel(parcel: Parcel): Account = Account(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            type = MoveFundsType.valueOf(parcel.readString()!!),
            balance = parcel.readSerializable() as BigDecimal,
            tags = parcel.createStringArrayList()!!,
            isLockedAccount = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}

fun Account.isWallet() = type == MoveFundsType.WALLET

/**
 * The type is upper-cased with Locale.ROOT, so "wallet" maps to WALLET on any device locale; a
 * missing subtitle becomes "", a missing balance becomes zero, and isLockedAccount stays false.
 */
fun fromMoveFundsSource(moveFundsSource: MoveFundsSource) = Account(
    id = moveFundsSource.id,
    title = moveFundsSource.title,
    subtitle = moveFundsSource.subtitle ?: "",
    type = MoveFundsType.valueOf(moveFundsSource.type.toUpperCase(Locale.ROOT)),
    balance = moveFundsSource.balance ?: BigDecimal.ZERO,
    tags = moveFundsSource.tags
)
