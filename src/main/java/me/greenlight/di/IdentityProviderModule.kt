/*
 * Wires identity storage: one IdentityStore singleton, backed by a cache kept in the encrypted
 * shared preferences, is exposed both as itself and as IdentityProvider. It also supplies the user
 * environment id mapping that refresh code depends on.
 */
package me.greenlight.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.asUserEnvId
import me.greenlight.platform.family.provider.IdentityStore
import me.greenlight.platform.family.provider.SharedPreferencesIdentityStoreCache
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.UserEnvironmentIdProvider

@Module
class IdentityProviderModule {

    /**
     * Returns the IdentityStore singleton itself, so IdentityProvider and IdentityStore injections
     * share one instance and its state.
     */
    @Provides
    @Singleton
    fun provideIdentityProvider(identityProviderImpl: IdentityStore): IdentityProvider {
        return identityProviderImpl
    }

    @Provides
    @Singleton
    fun provideIdentityProviderImpl(identityStoreCache: IdentityStore.IdentityStoreCache): IdentityStore {
        return IdentityStore(identityStoreCache)
    }

    /**
     * The encrypted_shared_prefs binding must be provided elsewhere in the graph, or the component
     * will not build.
     */
    @Provides
    @Singleton
    fun provideSharedPreferencesIdentityStoreCache(
        @Named("encrypted_shared_prefs") sharedPreferences: SharedPreferences,
    ): IdentityStore.IdentityStoreCache {
        return SharedPreferencesIdentityStoreCache(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideUserEnvironmentIdProvider(): UserEnvironmentIdProvider {
        // Stateless anonymous object that delegates each id to the asUserEnvId extension.
        return object : UserEnvironmentIdProvider {
            override fun provideUserEnvironmentId(userId: Int): String = userId.asUserEnvId()
        }
    }
}
