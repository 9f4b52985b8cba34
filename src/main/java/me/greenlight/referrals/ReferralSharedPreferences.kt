/*
 * Stores a single flag in the encrypted SharedPreferences that records that contact permission was
 * granted for referrals; once set to true, nothing here clears it.
 */
package me.greenlight.referrals

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class ReferralSharedPreferences @Inject constructor(
    @Named("encrypted_shared_prefs")
    private val sharedPreferences: SharedPreferences
) {
    fun isReferralContactPermissionGranted(): Boolean {
        // Reads false until markReferralContactPermissionGranted has been called.
        return sharedPreferences.getBoolean(IS_REFERRAL_CONTACT_PERMISSION_GRANTED, false)
    }

    fun markReferralContactPermissionGranted() {
        // The androidx edit extension applies the change asynchronously by default.
        sharedPreferences.edit {
            putBoolean(IS_REFERRAL_CONTACT_PERMISSION_GRANTED, true)
        }
    }

    private companion object {
        const val IS_REFERRAL_CONTACT_PERMISSION_GRANTED =
            "is_referral_contact_permission_granted"
    }
}
