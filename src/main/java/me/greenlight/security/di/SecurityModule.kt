/*
 * Dagger module that wires secure storage. The SharedPreferences qualified by SECURE_PREFS wraps
 * the private "credentials" prefs file with an AesGcmNoPadding cipher and Base64 codecs. That
 * instance then feeds EncryptedSharedPreferencesBuilder to produce the singleton qualified
 * "encrypted_shared_prefs". Credentials are read from CredentialsStorage on each injection.
 */
package me.greenlight.security.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.KeyStore
import javax.crypto.Cipher
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.platform.arch.auth.credentials.Credentials
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.security.encrypt.securable.AesGcmNoPadding
import me.greenlight.security.encryptedSharedPreference.EncryptedSharedPreferencesBuilder

@Module
class SecurityModule {
    /**
     * Singleton scope means the builder runs once per component, and consumers must use this exact
     * qualifier.
     */
    @Provides
    @Singleton
    @Named("encrypted_shared_prefs")
    fun provideEncryptedSharedPreferences(
        @ApplicationContext context: Context,
        @Named(SECURE_PREFS) securePrefs: SharedPreferences
    ): SharedPreferences = EncryptedSharedPreferencesBuilder(context, securePrefs).createEncryptedSharedPreferences()

    @Provides
    fun credentials(credentialsStorage: CredentialsStorage): Credentials = credentialsStorage.credentials()

    @Module
    object SecurePrefs {
        // Unscoped, so each injection builds a new wrapper over the same file and alias.
        @Provides
        @Named(SECURE_PREFS)
        fun provideSecurePrefs(
            @ApplicationContext context: Context
        ): SharedPreferences {
            // The suppliers leave KeyStore and Cipher creation to the wrapper, and the last two
            // lambdas convert Base64 text to bytes and back.
            return me.greenlight.security.preferences.SecurePrefs(
                context.getSharedPreferences(
                    CREDENTIALS_STORAGE_FILE_NAME,
                    Context.MODE_PRIVATE
                ),
                AesGcmNoPadding(
                    ALIAS,
                    { KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER) },
                    { algorithm -> Cipher.getInstance(algorithm) }
                ),
                { base64 ->
                    Base64.decode(base64, Base64.DEFAULT)
                },
                { base64 -> Base64.encodeToString(base64, Base64.DEFAULT) }
            )
        }
    }

    companion object {
        /**
         * Passed to AesGcmNoPadding as the keystore alias.
         */
        private const val ALIAS = "SecurityModuleAlias"
        const val ANDROID_KEY_STORE_PROVIDER = "AndroidKeyStore"
        const val CREDENTIALS_STORAGE_FILE_NAME = "credentials"
    }
}
