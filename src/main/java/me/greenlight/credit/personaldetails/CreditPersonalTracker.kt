/*
 * Parcelable hooks that log the screen view and back and next clicks to the Analytics each call
 * receives.
 */
package me.greenlight.credit.personaldetails

import android.os.Parcelable
import me.greenlight.platform.foundation.Analytics

interface CreditPersonalTracker : Parcelable {
    fun logViewScreen(analytics: Analytics)
    fun logClickBack(analytics: Analytics)
    fun logClickNext(analytics: Analytics)
}
