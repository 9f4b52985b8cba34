/*
 * Dagger module that makes ProfileConfigImpl the instance injected wherever ProfileConfig is
 * requested.
 */
package me.greenlight.app.profileconfig.di

import dagger.Binds
import dagger.Module

import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.profileconfig.ProfileConfigImpl

@Module
abstract class ProfileConfigModule {
    @Binds
    abstract fun provideProfileConfig(featureToggle: ProfileConfigImpl): ProfileConfig
}
