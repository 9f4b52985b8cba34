/*
 * Dagger module that binds this package's integration classes to the provider and criteria
 * interfaces that other safety code injects. Every binding is marked singleton, so one instance
 * per component is shared by all injection sites.
 */
package me.greenlight.safety.profile.integration

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.FamilyPlanCache
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.core.providers.ActiveUserImageProvider
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.profile.mobileprotection.ChildMobileProtectionCriteria

@Module
class SafetyProfileIntegrationModule {

    @Provides
    @Singleton
    fun provideFamilyPlanProvider(familyPlanCache: FamilyPlanCache): FamilyPlanProvider {
        return FamilyPlanProviderIntegration(familyPlanCache)
    }

    @Provides
    @Singleton
    fun provideChildMobileProtectionCriteria(familyManager: FamilyManager): ChildMobileProtectionCriteria {
        return ChildMobileProtectionCriteriaIntegration(familyManager)
    }

    /**
     * The application context is injected rather than an activity one, so the shared singleton
     * keeps only app-wide state. Its cacheDir is then the app's cache directory.
     */
    @Provides
    @Singleton
    fun provideActiveUserImageProvider(
        identityProvider: IdentityProvider,
        @ApplicationContext context: Context,
        userRepository: UserRepository
    ): ActiveUserImageProvider {
        return ActiveUserImageProviderIntegration(
            identityProvider,
            context,
            userRepository
        )
    }
}
