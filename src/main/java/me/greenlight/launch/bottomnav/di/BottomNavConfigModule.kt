/*
 * Supplies one app-wide BottomNavConfig whose answer is read from the bottom-nav feature toggle on
 * every call rather than once at creation, so a toggle change takes effect without rebuilding the
 * singleton.
 */
package me.greenlight.launch.bottomnav.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig

@Module
object BottomNavConfigModule {

    @Provides
    @Singleton
    fun provideBottomNavConfig(
        featureToggleProvider: FeatureToggleProvider
    ): BottomNavConfig = object : BottomNavConfig {
        override fun isBottomNavEnabled(): Boolean {
            return CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)
        }
    }
}
