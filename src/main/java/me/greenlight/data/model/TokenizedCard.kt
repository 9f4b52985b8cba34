/*
 * Carries a tokenized debit card's data and makes it Parcelable so Android can pass it between
 * components. The Parcel constructor, reached through CREATOR, rebuilds what writeToParcel wrote.
 */
package me.greenlight.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * A data holder for a tokenized debit card
 */
@SuppressLint("ParcelCreator")
data class TokenizedCard(val processor: String?,
                         val nonce: String?,
                         val hashedDebitCardValue: String?,
                         val debitCardValue: DebitCardValue?,
                         val deviceData: String,
                         val nameOnCard: String?) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side without the
   * other shifts every later field. A null device-data string becomes "" because deviceData is
   * non-null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(DebitCardValue::class.java.classLoader),
    parcel.readString() ?: "",
    parcel.readString())

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(processor)
    parcel.writeString(nonce)
    parcel.writeString(hashedDebitCardValue)
    parcel.writeParcelable(debitCardValue, flags)
    parcel.writeString(deviceData)
    parcel.writeString(nameOnCard)
  }

  /**
   * Android finds this object by the CREATOR name when it rebuilds instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<TokenizedCard> {
    override fun createFromParcel(parcel: Parcel): TokenizedCard {
      return TokenizedCard(parcel)
    }

    override fun newArray(size: Int): Array<TokenizedCard?> {
      return arrayOfNulls(size)
    }
  }
}
