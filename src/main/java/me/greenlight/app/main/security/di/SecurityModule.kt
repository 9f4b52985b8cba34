package me.greenlight.app.main.security.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import me.greenlight.security.encrypt.securable.AesGcmNoPadding
import me.greenlight.security.preferences.SecurePrefs

/**
 * Builds the encrypted preferences of the legacy app: each value is encrypted with an AES/GCM key
 * kept in the Android key store and stored Base64-encoded in the named preferences file.
 */
class SecurityModule(private val context: Context) {

    fun providesEncryptedSharedPreferences(fileName: String): SharedPreferences =
        SecurePrefs(
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE),
            AesGcmNoPadding(
                ALIAS,
                { KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER) },
                { algorithm -> Cipher.getInstance(algorithm) }
            ),
            { base64 -> Base64.decode(base64, Base64.DEFAULT) },
            { bytes -> Base64.encodeToString(bytes, Base64.DEFAULT) }
        )

    companion object {
        private const val ALIAS = "SecurityModuleAlias"
        private const val ANDROID_KEY_STORE_PROVIDER = "AndroidKeyStore"
    }
}
