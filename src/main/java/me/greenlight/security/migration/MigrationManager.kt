/*
 * Copies a fixed list of credential keys from a legacy preference store into the encrypted store,
 * then removes them from the legacy one. A boolean flag in the default preferences records that
 * this is done, so later calls do nothing.
 */
package me.greenlight.security.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import me.greenlight.platform.arch.auth.credentials.CredentialsStorageImpl
import java.util.Date

class MigrationManager(
    context: Context,
    private val securePrefs: SharedPreferences,
    private val encryptedPrefs: SharedPreferences
) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private val credentialsEncrypted: Boolean
        get() = prefs.getBoolean(
            KEY_ENCRYPTED_CREDS,
            false
        )

    private fun setCredentialsEncrypted(value: Boolean) {
        prefs.edit {
            putBoolean(KEY_ENCRYPTED_CREDS, value)
        }
    }

    /**
     * Both edits use apply(), so the writes are asynchronous, and the flag is set before the
     * legacy keys are removed.
     */
    fun migrateSecurePrefsToEncryptedSecurePreferencesIfNeeded() {
        if (credentialsEncrypted) {
            return
        }
        encryptedPrefs.edit().apply {
            with(CredentialsStorageImpl) {
                KEYS.forEach {
                    // Each key is read with its stored type: date of birth as a long, phone
                    // verification as a boolean, and everything else as a string, where a missing
                    // string is written as null.
                    when (it) {
                        "date_of_birth" -> {
                            putLong(it, securePrefs.getDateOfBirth())
                        }
                        "verified_phone" -> {
                            putBoolean(it, securePrefs.getBoolean(it, false))
                        }
                        else -> {
                            putString(it, securePrefs.getString(it, null))
                        }
                    }
                }
            }
            apply()
        }

        setCredentialsEncrypted(true)
        removeCredentialsFromSecurePrefs()
    }

    private fun removeCredentialsFromSecurePrefs() {
        securePrefs.edit().apply {
            with(CredentialsStorageImpl) {
                KEYS.forEach { remove(it) }
            }
            apply()
        }
    }

    /**
     * Returns the stored millisecond value, or Long.MAX_VALUE when it is absent, so a missing date
     * is copied as Long.MAX_VALUE rather than dropped.
     */
    private fun SharedPreferences.getDateOfBirth(): Long {
        val defaultDOB = Long.MAX_VALUE
        val currentDOB = getLong("date_of_birth", defaultDOB)
        return if (currentDOB != defaultDOB) {
            Date(currentDOB).time
        } else defaultDOB
    }

    companion object {
        private const val KEY_ENCRYPTED_CREDS = "encrypted_creds"
    }
}
