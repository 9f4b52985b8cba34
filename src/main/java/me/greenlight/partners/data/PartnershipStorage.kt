/*
 * Stores one partner code in app-private shared preferences, which are opened lazily on first use.
 * getPartnerCode returns null until savePartnerCode has stored a value.
 */
package me.greenlight.partners.data

import android.content.Context
import android.content.SharedPreferences
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PartnershipStorage(context: Context) {

    private val sharedPreferences by lazy {
        context.getSharedPreferences(PARTNERSHIP_STORAGE_PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getPartnerCode(): String? {
        return sharedPreferences.getString(PARTNERSHIP_CODE_PREFS_KEY, null)
    }

    fun savePartnerCode(code: String) {
        with(sharedPreferences.edit()) {
            putString(PARTNERSHIP_CODE_PREFS_KEY, code)
            // apply makes the new code visible to later reads at once and writes it to disk in the
            // background.
            apply()
        }
    }
}

private const val PARTNERSHIP_STORAGE_PREFS_NAME = "PARTNERSHIP_STORAGE_PREFS_NAME"
private const val PARTNERSHIP_CODE_PREFS_KEY = "$PARTNERSHIP_STORAGE_PREFS_NAME.PARTNERSHIP_CODE"
