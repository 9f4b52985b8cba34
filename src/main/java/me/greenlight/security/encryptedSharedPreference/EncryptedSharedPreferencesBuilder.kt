/*
 * Builds the AES-encrypted "credentials" preference store, backed by an Android Keystore master
 * key, and migrates credentials from an older preference store into it. If building fails, the
 * store's preferences are cleared, its file deleted and its master key removed, then building is
 * tried once more. Only the first attempt is guarded, so a failure on the retry reaches the
 * caller.
 */
package me.greenlight.security.encryptedSharedPreference

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import me.greenlight.security.migration.MigrationManager
import timber.log.Timber
import java.io.File
import java.security.KeyStore

class EncryptedSharedPreferencesBuilder(private val context: Context, private val securePrefs: SharedPreferences) {
    /**
     * Any exception, such as one from a corrupt key or file, triggers the wipe and retry, and data
     * held only in the encrypted store is lost.
     */
    fun createEncryptedSharedPreferences(): SharedPreferences {
        return try {
            buildSharedPreferences()
        } catch (e: Exception) {
            loge("Error creating shared preferences $e")
            recreateEncryptedSharedPreferences()
        }
    }

    private fun buildSharedPreferences(): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "credentials",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Runs on every build, but the migration returns early once its flag is set.
        MigrationManager(context, securePrefs, sharedPreferences)
            .migrateSecurePrefsToEncryptedSecurePreferencesIfNeeded()

        return sharedPreferences
    }

    // Wipes the stored prefs and master key, then builds them from scratch
    private fun recreateEncryptedSharedPreferences(): SharedPreferences {
        deleteSharedPreferences()
        return buildSharedPreferences()
    }

    /**
     * Each step logs rather than stops when its target is missing, so later steps still run.
     */
    private fun deleteSharedPreferences() {
        clearSharedPreference()
        deleteFiles()
        deleteMasterKey()
    }

    private fun clearSharedPreference() {
        try {
            context.getSharedPreferences("credentials", Context.MODE_PRIVATE)
                .edit().clear().apply()
        } catch (e: Exception) {
            loge("No Shared Preferences to clear, path=credentials")
        }
    }

    private fun deleteFiles() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                context.deleteSharedPreferences("credentials")
            } catch (e: Exception) {
                loge("No Shared Preferences to delete, path=credentials")
            }
        } else {
            // Before API 24 there is no delete call, so the XML file is removed by path from the
            // shared_prefs folder in the app data directory.
            val dir = File("${context.filesDir.parent}/shared_prefs/")
            val file = File(dir, "credentials.xml")
            if (file.exists() && file.delete()) {
                logi("Shared pref file deleted, path=${file.absolutePath}")
            } else {
                logi("No file to delete, path=${file.absolutePath}")
            }
        }
    }

    private fun deleteMasterKey() {
        try {
            // The keystore must be loaded before use, and removing the default alias makes the
            // next MasterKey build create a fresh key.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        } catch (e: Exception) {
            loge("Error deleting master key $e")
        }
    }

    companion object {
        private const val TAG = "EncryptedSharedPreferencesBuilder"
        private fun logi(message: String) {
            Timber.tag(TAG).i(message)
        }

        private fun loge(message: String) {
            Timber.tag(TAG).e(message)
        }
    }
}
