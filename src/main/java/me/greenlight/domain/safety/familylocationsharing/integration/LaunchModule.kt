/*
 * Dagger module that supplies a LaunchProvider built from the injected activity and feature toggle
 * provider, whose answers are computed again on every call rather than cached.
 */
package me.greenlight.domain.safety.familylocationsharing.integration

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.safety.familylocationsharing.provider.LaunchProvider

@Module
object LaunchModule {
    @Provides
    fun provideLaunchIntegration(
        activity: FragmentActivity,
        featureToggleProvider: FeatureToggleProvider,
    ): LaunchProvider =
        object : LaunchProvider {
            override fun bottomNavEnabled(): Boolean =
                CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)

            // True only when the injected activity is a LaunchActivity or a subclass of it.
            override fun isLaunchActivity(): Boolean = activity is LaunchActivity
        }
}
