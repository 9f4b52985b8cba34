/*
 * Holds one payment as Gson reads it from JSON and sends it between Android components as a
 * Parcel. writeToParcel and Creator.createFromParcel must use the same field order, and the nested
 * amount and user records parcel themselves through their own code.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P2PPaymentOverview(
    @SerializedName("id")
    val paymentId: String,
    @SerializedName("payment_status")
    val paymentStatus: P2PPaymentStatus,
    @SerializedName("review_status")
    val reviewStatus: P2PPaymentReviewStatus,
    @SerializedName("amount")
    val amount: P2PPaymentAmount,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("sender")
    val sender: P2PUserPaymentOverview,
    @SerializedName("receiver")
    val receiver: P2PUserPaymentOverview,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in constructor order, and createFromParcel reads them back in exactly this
   * order, so moving one write without its read shifts every later value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(paymentId)
    // Enums travel as their constant name, not their status property, and are rebuilt with
    // valueOf.
    dest.writeString(paymentStatus.name)
    dest.writeString(reviewStatus.name)
    amount.writeToParcel(dest, flags)
    // comment may be null; writeString accepts null, and the reader keeps it nullable.
    dest.writeString(comment)
    dest.writeString(createdAt)
    dest.writeString(updatedAt)
    sender.writeToParcel(dest, flags)
    receiver.writeToParcel(dest, flags)
  }

  class Creator : Parcelable.Creator<P2PPaymentOverview> {
    override fun createFromParcel(source: Parcel): P2PPaymentOverview {
      // Each !! throws if a required string comes back null, and valueOf throws on an unknown
      // name.
      return P2PPaymentOverview(source.readString()!!,
          P2PPaymentStatus.valueOf(source.readString()!!),
          P2PPaymentReviewStatus.valueOf(source.readString()!!),
          P2PPaymentAmount.CREATOR.createFromParcel(source),
          source.readString(),
          source.readString()!!,
          source.readString()!!,
          P2PUserPaymentOverview.CREATOR.createFromParcel(source),
          P2PUserPaymentOverview.CREATOR.createFromParcel(source),
      )
    }

    override fun newArray(size: Int): Array<P2PPaymentOverview?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<P2PPaymentOverview> = Creator()
  }
}
