/*
 * Back-stack handler that can be passed in a Parcel. On back it asks the activity to pop back to
 * the "CreditCashRewardsFragment" tag. It holds no state, so the parcel carries only a single int
 * marker, which the nested Creator reads before it builds a new instance.
 */
package me.greenlight.credit.home.cashrewards.topupparentwallet

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.FragmentActivity

import me.greenlight.credit.customamount.config.CreditCustomAmountBackstackHandler
import me.greenlight.platform.refresh.popBackTo

public class CreditTopUpParentWalletBackstackHandler : CreditCustomAmountBackstackHandler {

  override fun popBackStack(activity: FragmentActivity) {
    activity.popBackTo(tag = "CreditCashRewardsFragment")
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  public class Creator : Parcelable.Creator<CreditTopUpParentWalletBackstackHandler> {
    override fun createFromParcel(parcel: Parcel): CreditTopUpParentWalletBackstackHandler {
      // Reads the marker that writeToParcel wrote, which keeps reads and writes paired; nothing
      // else is restored.
      parcel.readInt()
      return CreditTopUpParentWalletBackstackHandler()
    }

    override fun newArray(size: Int): Array<CreditTopUpParentWalletBackstackHandler?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CreditTopUpParentWalletBackstackHandler> = Creator()
  }
}
