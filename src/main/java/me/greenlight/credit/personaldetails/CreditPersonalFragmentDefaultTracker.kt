/*
 * Default analytics tracker for the credit personal info screen. It logs a screen-view event and
 * one shared tapped event whose action payload is "next" or "back". It is Parcelable so it can be
 * carried inside CreditPersonalFragmentConfig. It holds no state: writeToParcel writes a single
 * int, and createFromParcel reads that int back, discards it and returns a new instance.
 */
package me.greenlight.credit.personaldetails

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.foundation.Analytics

class CreditPersonalFragmentDefaultTracker : CreditPersonalTracker {
    override fun logViewScreen(analytics: Analytics) {
        analytics.logEvent("Credit Application Personal Info")
    }

    override fun logClickNext(analytics: Analytics) {
        logCreditPersonalEvent(payloadValue = "next", analytics = analytics)
    }

    override fun logClickBack(analytics: Analytics) {
        logCreditPersonalEvent(payloadValue = "back", analytics = analytics)
    }

    private fun logCreditPersonalEvent(payloadValue: String, analytics: Analytics) {
        analytics.logEvent("Credit Personal Info Tapped", mapOf("action" to payloadValue))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write must match the single readInt in createFromParcel. If they differ, the read
        // position shifts for any values parceled after this tracker.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CreditPersonalFragmentDefaultTracker> {
        override fun createFromParcel(source: Parcel): CreditPersonalFragmentDefaultTracker {
            source.readInt()
            return CreditPersonalFragmentDefaultTracker()
        }

        override fun newArray(size: Int): Array<CreditPersonalFragmentDefaultTracker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditPersonalFragmentDefaultTracker> = Creator()
    }
}
