/*
 * Provides two level-up-free bindings to onboarding through Dagger: an availability check that
 * asks the feature toggle provider, using the encrypted shared preferences, and a LevelUpFreeAuth
 * that is the injected LevelUpFreeUseCase itself.
 */
package me.greenlight.launch.levelupfree

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named

import me.greenlight.featuretoggle.delegates.isLevelUpFreeAvailable
import me.greenlight.onboarding.OnboardingLevelUpFree
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.levelupfree.LevelUpFreeAuth

/**
 * Lets the onboarding feature check if level up free
 * is available
 */
@Module
object OnboardingLevelUpFreeModule {
    @Provides
    fun provideOnboardingLevelUpFree(
        featureToggleProvider: FeatureToggleProvider,
        @Named("encrypted_shared_prefs")
        sharedPreferences: SharedPreferences
    ): OnboardingLevelUpFree = object : OnboardingLevelUpFree {
        override fun isAvailable(): Boolean {
            // The toggle is evaluated again on every isAvailable call, not once when the object is
            // provided.
            return featureToggleProvider.isLevelUpFreeAvailable(sharedPreferences)
        }
    }

    @Provides
    fun provideLevelUpFreeAuth(levelUpFreeUseCase: LevelUpFreeUseCase): LevelUpFreeAuth {
        // The same instance is returned as its supertype, so auth calls reach the use case
        // directly.
        return levelUpFreeUseCase
    }
}
