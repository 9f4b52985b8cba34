/*
 * Provides two SharedPreferences bindings that Dagger tells apart by qualifier: an unqualified
 * plain file and an encrypted file under the ENCRYPTED_SHARED_PREFS name.
 */
package me.greenlight.learn.di

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

const val ENCRYPTED_SHARED_PREFS = "encrypted_shared_prefs"

@Module
class SharedPreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(
        applicationContext: Context
    ): SharedPreferences =
        applicationContext.getSharedPreferences(LEARN_PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    @Named(ENCRYPTED_SHARED_PREFS)
    @Singleton
    fun provideEncryptedSharedPreferences(
        context: Context
    ): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Keys use deterministic AES256_SIV, so a given key name always encrypts the same way and
        // can be looked up, while values use AES256_GCM; both rely on the Keystore-backed master
        // key built above.
        return EncryptedSharedPreferences.create(
            context,
            CREDENTIALS_STORAGE_FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        private const val CREDENTIALS_STORAGE_FILE_NAME = "credentials"
        private const val LEARN_PREFERENCES = "learn-preferences"
    }
}
