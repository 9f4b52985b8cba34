/*
 * Moves one card record through Android Parcels by writing every field in a fixed order and
 * reading the fields back in that same order. Each nullable enum gets an int flag first, 0 for
 * null, and then its name when present. Nullable strings rely on the null handling of Parcel
 * itself. Adding or reordering a field means changing writeToParcel and the private constructor
 * together.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public data class CardResponse(
  public val id: String,
  public val fulfillmentStatus: FulfillmentStatus?,
  public val state: CardState?,
  public val cardType: String,
  public val instrumentType: String,
  public val lastFour: String?,
  public val processorLastModifiedAt: String,
  public val createdAt: String,
  public val updatedAt: String,
  public val cardProductToken: String,
  public val cardToken: String,
  public val familyUid: String,
  public val userId: String?,
  public val accountId: String,
  public val userToken: String,
  public val accountToken: String,
  public val cardHolderLastName: String,
  public val cardHolderFirstName: String,
) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them. A non-null field that arrives
   * null throws through !!, and an enum name that valueOf does not know throws
   * IllegalArgumentException.
   */
  private constructor(parcel: Parcel) : this(
    id = parcel.readString()!!,
    fulfillmentStatus = if (parcel.readInt() == 0) null else FulfillmentStatus.valueOf(parcel.readString()!!),
    state = if (parcel.readInt() == 0) null else CardState.valueOf(parcel.readString()!!),
    cardType = parcel.readString()!!,
    instrumentType = parcel.readString()!!,
    lastFour = parcel.readString(),
    processorLastModifiedAt = parcel.readString()!!,
    createdAt = parcel.readString()!!,
    updatedAt = parcel.readString()!!,
    cardProductToken = parcel.readString()!!,
    cardToken = parcel.readString()!!,
    familyUid = parcel.readString()!!,
    userId = parcel.readString(),
    accountId = parcel.readString()!!,
    userToken = parcel.readString()!!,
    accountToken = parcel.readString()!!,
    cardHolderLastName =   parcel.readString()!!,
    cardHolderFirstName =   parcel.readString()!!,
    )

  override fun describeContents(): Int = 0

override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    // Flag 1 means the enum name follows. With flag 0 nothing more is written, so the reader must
    // skip its readString.
    out.writeInt(if (fulfillmentStatus == null) 0 else 1)
    fulfillmentStatus?.let { out.writeString(it.name) }
    out.writeInt(if (state == null) 0 else 1)
    state?.let { out.writeString(it.name) }
    out.writeString(cardType)
    out.writeString(instrumentType)
    // lastFour and userId may be null. writeString records the null, and readString returns it
    // without a separate flag.
    out.writeString(lastFour)
    out.writeString(processorLastModifiedAt)
    out.writeString(createdAt)
    out.writeString(updatedAt)
    out.writeString(cardProductToken)
    out.writeString(cardToken)
    out.writeString(familyUid)
    out.writeString(userId)
    out.writeString(accountId)
    out.writeString(userToken)
    out.writeString(accountToken)
    out.writeString(cardHolderLastName)
    out.writeString(cardHolderFirstName)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CardResponse> = object :
            Parcelable.Creator<CardResponse> {
      override fun createFromParcel(parcel: Parcel): CardResponse =
        CardResponse(
          parcel = parcel,
        )

      override fun newArray(size: Int): Array<CardResponse?> =
        arrayOfNulls(size)
    }
  }
}
