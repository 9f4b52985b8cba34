/*
 * Provides a singleton RuntimeDomainFilter that passes every domain through: filter returns the
 * very collection it receives, so nothing is removed and an empty input stays empty.
 */
package me.greenlight.launch.bottomnav.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.launch.bottomnav.RuntimeDomainFilter
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

@Module
class RuntimeDomainFilterModule {
    @Provides
    @Singleton
    fun provideRuntimeDomainFilter(
        featureToggleProvider: FeatureToggleProvider
    ): RuntimeDomainFilter {
        return object : RuntimeDomainFilter {
            override fun filter(domains: Collection<String>): Collection<String> {
                return domains
            }
        }
    }
}
