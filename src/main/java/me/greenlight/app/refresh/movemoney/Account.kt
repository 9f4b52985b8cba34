/*
 * Models a money source or destination shown in the move-money bottom sheet. It is built from a
 * MoveFundsSource response and is Parcelable so it can travel in Bundles.
 */
package me.greenlight.app.refresh.movemoney

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel

/**
 * Defaults form a placeholder account with id -1, empty text, type RULE and zero balance. Title,
 * subtitle and lock state are mutable, and changing them changes equals and hashCode.
 */
data class Account(
        val id: Int = -1,
        var title: String = "",
        var subtitle: String = "",
        val type: MoveFundsType = MoveFundsType.RULE,
        val balance: BigDecimal = BigDecimal.ZERO,
        val tags: List<String> = listOf(),
        var isLockedAccount: Boolean = false
) : MoveMoneyBottomSheetModel(), Parcelable {

    /**
     * Reads mirror writeToParcel's order exactly. A null string becomes "", a missing type becomes
     * RULE and a missing balance becomes ZERO.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readValue(MoveFundsType::class.java.classLoader) as? MoveFundsType ?: MoveFundsType.RULE,
            parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readArrayList(String::class.java.classLoader) as List<String>,
            parcel.readInt() == 1) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(type)
        parcel.writeValue(balance)
        parcel.writeList(tags)
        // The lock flag is stored as an int, and the reader treats only 1 as true.
        parcel.writeInt(if (isLockedAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Account> {

        /**
         * The type is upper-cased before the enum lookup, so "rule" maps to RULE. A null type
         * throws NullPointerException, an unknown name makes valueOf throw, and isLockedAccount
         * keeps its false default.
         */
        fun fromMoveFundsSource(moveFundsSource: MoveFundsSource): Account {
            return Account(
                    moveFundsSource.id.toInt(),
                    moveFundsSource.title,
                    moveFundsSource.subtitle ?: "",
                    MoveFundsType.valueOf((moveFundsSource.type
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")).uppercase()),
                    moveFundsSource.balance ?: BigDecimal.ZERO,
                    moveFundsSource.tags)
        }

        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        /**
         * Returns null slots for the parcel reader to fill.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
