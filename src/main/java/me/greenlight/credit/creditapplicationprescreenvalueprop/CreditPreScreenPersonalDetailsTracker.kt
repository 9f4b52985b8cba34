/*
 * Sends analytics events for a personal-details step reached from pre-screening. It logs one
 * "Loaded a Screen" event with a fixed name, and one tap event whose action is "next" or "back".
 * It implements Parcelable by hand so it can be passed through a Parcel. It has no fields, so
 * writeToParcel writes the single int 1 and createFromParcel reads that int back without using it,
 * which keeps reads and writes the same size. Each decoded tracker is a new instance.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.credit.personaldetails.CreditPersonalTracker
import me.greenlight.platform.foundation.Analytics

class CreditPreScreenPersonalDetailsTracker : CreditPersonalTracker, Parcelable {

    override fun logViewScreen(analytics: Analytics) {
        analytics.logEvent(
            name = "Loaded a Screen",
            payload = mapOf(
                "name" to "pre-qualified_credit_application_personal_info_viewed"
            )
        )
    }

    override fun logClickNext(analytics: Analytics) {
        logInteraction("next", analytics)
    }

    override fun logClickBack(analytics: Analytics) {
        logInteraction("back", analytics)
    }

    /**
     * logClickNext and logClickBack both call this, so their events share one name and differ only
     * in the action value.
     */
    private fun logInteraction(action: String, analytics: Analytics) {
        analytics.logEvent(
            name = "Pre-qualified Credit Application Personal Info Tapped",
            payload = mapOf("action" to action)
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CreditPreScreenPersonalDetailsTracker> {
        override fun createFromParcel(parcel: Parcel): CreditPreScreenPersonalDetailsTracker {
            parcel.readInt()
            return CreditPreScreenPersonalDetailsTracker()
        }

        override fun newArray(size: Int): Array<CreditPreScreenPersonalDetailsTracker?> =
            arrayOfNulls(size)
    }
}
