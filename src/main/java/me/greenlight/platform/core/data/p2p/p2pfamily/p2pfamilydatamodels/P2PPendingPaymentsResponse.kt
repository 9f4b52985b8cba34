/*
 * Wraps the payments_pending list from a Gson response and parcels it as a count followed by each
 * payment record in list order.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P2PPendingPaymentsResponse(
    @SerializedName("payments_pending")
    val paymentsPending: ArrayList<P2PPaymentOverview>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val paymentCount = paymentsPending.size
    // The count goes first so the reader knows how many records follow. With three payments, the
    // parcel holds 3 and then three records; an empty list writes only 0.
    dest.writeInt(paymentCount)
    paymentsPending.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  class Creator : Parcelable.Creator<P2PPendingPaymentsResponse> {
    override fun createFromParcel(parcel: Parcel): P2PPendingPaymentsResponse {
      val numPayments = parcel.readInt()
      // The list is presized to the count, and the loop reads the payments in the order they were
      // written.
      val payments = ArrayList<P2PPaymentOverview>(numPayments)
      for (i in 0 until numPayments) {
        payments.add(P2PPaymentOverview.CREATOR.createFromParcel(parcel))
      }
      return P2PPendingPaymentsResponse(payments)
    }

    override fun newArray(size: Int): Array<P2PPendingPaymentsResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<P2PPendingPaymentsResponse> = Creator()
  }
}
