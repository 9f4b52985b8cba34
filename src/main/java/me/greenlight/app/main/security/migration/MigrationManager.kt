/*
 * Moves stored credentials out of the default SharedPreferences into an encrypted "credentials"
 * file, flags the move in settings, then deletes the plain copies. It also records whether the
 * signed-in user is a child. For a child whose id differs from the stored current_child_user_id,
 * it saves the new id and seeds a per-child preferences file, named package name plus user id,
 * unless that file already exists.
 */
package me.greenlight.app.main.security.migration

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import java.io.File
import java.util.Date

import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.security.preferences.EncryptedSharedPreferences
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl

@SuppressLint("ApplySharedPref")
internal class MigrationManager(
    val context: Context
) {

    /**
     * Key in the default preferences holding the id of the last child user seen.
     */
    private val currentChildUserId = "current_child_user_id"

    /**
     * Source of the plain credentials and holder of current_child_user_id.
     */
    private var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Absent string keys are read as null and verified_phone as false, so those defaults are what
     * the encrypted file receives for missing entries.
     */
    fun migrateCredentialsToSecuredPref(settings: SettingsImpl) {
        val securedCredentialsPref =
            EncryptedSharedPreferences.create(context, "credentials")
        // Long.MAX_VALUE is the fallback when no birth date was stored; Date(date).time returns
        // the same number, so an absent date is written as Long.MAX_VALUE.
        val date = sharedPreferences.getLong(
            "date_of_birth",
            Long.MAX_VALUE
        )
        // All ten values go in one editor and are committed together by apply(), which writes
        // asynchronously.
        securedCredentialsPref.edit()
            .putString(
                "access_token",
                sharedPreferences.getString(
                    "access_token",
                    null
                )
            )
            .putString(
                "jwt_token",
                sharedPreferences.getString(
                    "jwt_token",
                    null
                )
            )
            .putString(
                "phone_number",
                sharedPreferences.getString(
                    "phone_number",
                    null
                )
            )
            .putString(
                "username",
                sharedPreferences.getString(
                    "username",
                    null
                )
            )
            .putString(
                "password",
                sharedPreferences.getString(
                    "password",
                    null
                )
            )
            .putString(
                "push_token",
                sharedPreferences.getString(
                    "push_token",
                    null
                )
            )
            .putBoolean(
                "verified_phone",
                sharedPreferences.getBoolean(
                    "verified_phone",
                    false
                )
            )
            .putString(
                "role",
                sharedPreferences.getString(
                    "role",
                    null
                )
            )
            .putLong(
                "date_of_birth",
                Date(date).time
            )
            .putString(
                "email",
                sharedPreferences.getString(
                    "email",
                    null
                )
            )
            .apply()
        settings.secureCreds(true)
        // Removal must follow the copy; done first, every value above would be read as its
        // default.
        removeCredsFromSettings()
    }

    fun migrateChildSettingsIfNeeded(
        credentialsStorage: CredentialsStorage,
        settings: SettingsImpl,
        userId: String
    ) {
        // The child flag is refreshed on every call, whether or not a per-child file is then
        // created.
        CredentialsStorage.setChild(credentialsStorage.credentials().role() == Role.CHILD)

        createSharedPrefForChild(credentialsStorage, settings, userId)
    }

    private fun createSharedPrefForChild(
        credentialsStorage: CredentialsStorage,
        settings: SettingsImpl,
        newUserId: String
    ) {
        // Runs only for a CHILD role when no id is stored yet or the stored one differs. Example:
        // stored "a" and newUserId "b" saves "b" and seeds the file "<package>b"; stored "a" and
        // newUserId "a" does nothing.
        if (
            credentialsStorage.credentials().role() == Role.CHILD &&
            (!sharedPreferences.contains(currentChildUserId) ||
                    (sharedPreferences.contains(currentChildUserId) &&
                            settings.currentChildUserId() != newUserId)
                    )
        ) {
            // The id is saved before the file check, so it is updated even when the file already
            // exists.
            sharedPreferences.edit().putString(currentChildUserId, newUserId).apply()

            context.packageName.let { pkn ->
                if (!preferenceFileExist(pkn, newUserId, context)) {
                    // The name here must match the one preferenceFileExist builds, or the
                    // existence check never finds this file.
                    context.getSharedPreferences(
                        context.packageName + newUserId,
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString("child_id", newUserId)
                        .putBoolean("hasSeenCustomCardTour", true)
                        .putBoolean("hasSeenCustomCardPromo", true)
                        .putBoolean("hasSeenCustomCardPromoUpload", true)
                        .apply()
                }
            }
        }
    }

    /**
     * Clears the same ten keys that migrateCredentialsToSecuredPref copied.
     */
    private fun removeCredsFromSettings() {
        sharedPreferences.edit().apply {
            remove("access_token")
            remove("jwt_token")
            remove("phone_number")
            remove("password")
            remove("username")
            remove("role")
            remove("verified_phone")
            remove("push_token")
            remove("date_of_birth")
            remove("email")
        }.apply()
    }

    /**
     * Looks for the XML file under the app's shared_prefs directory, named by joining
     * sharedPreferencesName and newUserId.
     */
    private fun preferenceFileExist(
        sharedPreferencesName: String,
        newUserId: String,
        context: Context
    ): Boolean =
        File("/data/data/${context.packageName}/shared_prefs/${sharedPreferencesName + newUserId}.xml").exists()

}
