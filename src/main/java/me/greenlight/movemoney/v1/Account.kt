/*
 * Models an account offered in the move-money bottom sheet, built from a MoveFundsSource or
 * rebuilt from a Parcel. Parcel data is positional, so writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package me.greenlight.movemoney.v1

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.util.Locale

import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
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
) : MoveMoneyBottomSheetModel(), Parcelable {

  /**
   * A null string reads back as empty, and a type or balance that is null or of another class
   * falls back to RULE or zero.
   */
  constructor(parcel: Parcel) : this(
    id = parcel.readString() ?: "",
    title = parcel.readString() ?: "",
    subtitle = parcel.readString() ?: "",
    type = parcel.readValue(MoveFundsType::class.java.classLoader)
      as? MoveFundsType ?: MoveFundsType.RULE,
    balance = parcel.readValue(BigDecimal::class.java.classLoader)
      as? BigDecimal ?: BigDecimal.ZERO,
    tags = parcel.readArrayList(String::class.java.classLoader) as List<String>,
    isLockedAccount = parcel.readInt() == 1
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(subtitle)
    parcel.writeValue(type)
    parcel.writeValue(balance)
    parcel.writeList(tags)
    // The flag goes out as 1 or 0, and the constructor reads only 1 as true.
    parcel.writeInt(if (isLockedAccount) 1 else 0)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<Account> {
    /**
     * The type string is uppercased with Locale.ROOT before valueOf, so "rule" maps to RULE; a
     * name with no matching constant makes valueOf throw.
     */
    fun fromMoveFundsSource(moveFundsSource: MoveFundsSource): Account {
      return Account(
        id = moveFundsSource.id,
        title = moveFundsSource.title,
        subtitle = moveFundsSource.subtitle ?: "",
        type = MoveFundsType.valueOf(moveFundsSource.type.uppercase(Locale.ROOT)),
        balance = moveFundsSource.balance ?: BigDecimal.ZERO,
        tags = moveFundsSource.tags
      )
    }

    override fun createFromParcel(parcel: Parcel) = Account(parcel)

    override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
  }
}
