package me.greenlight.credit.customamount.config

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity

/**
 * This interface is to manage the backstack programmatically.
 */

interface CreditCustomAmountBackstackHandler : Parcelable {
    /**
     * Parcelable so a handler can travel inside CreditCustomAmountConfig's parcel.
     */
    fun popBackStack(activity: FragmentActivity)
}
