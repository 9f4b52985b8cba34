package me.greenlight.app.main.security.preferences

import android.content.Context
import android.content.SharedPreferences

import me.greenlight.app.main.security.di.SecurityModule

/**
 * Every call constructs a new SecurityModule. Callers that omit fileName get the "default" file
 * name.
 */
object EncryptedSharedPreferences {

    private const val DEFAULT_FILE = "default"

    /**
     * Creates encrypted shared preferences.
     *
     * @param context context used to access shared preferences
     * @param fileName name of the preferences file
     * @return [SharedPreferences] encrypted implementation of SharedPreferences
     */
    fun create(
        context: Context,
        fileName: String = DEFAULT_FILE
    ): SharedPreferences = SecurityModule(context).providesEncryptedSharedPreferences(fileName)
}
