/*
 * Dagger module that binds SocialShareConfigInterface to a SocialShareConfig built from analytics,
 * share preferences, toggles and settings.
 */
package me.greenlight.social

import dagger.Module
import dagger.Provides
import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.social.share.SocialShareConfig
import me.greenlight.social.share.SocialShareSharedPreferences

@Module
class SocialModule {

    /**
     * This provider has no scope, so Dagger builds a new SocialShareConfig for every injection,
     * and consumers depend only on the interface type.
     */
    @Provides
    fun provideSocialShareConfigInterface(
        socialAnalytics: SocialAnalytics,
        socialShareSharedPreferences: SocialShareSharedPreferences,
        featureToggleProvider: FeatureToggleProvider,
        settings: Settings
    ): SocialShareConfigInterface {
        return SocialShareConfig(
            socialAnalytics,
            socialShareSharedPreferences,
            featureToggleProvider,
            settings
        )
    }
}
