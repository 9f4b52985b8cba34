/*
 * Dagger module that adds six ApplicationConfig instances to a multibound Set<ApplicationConfig>,
 * each scoped as a singleton in its component.
 */
package me.greenlight.config.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import me.greenlight.config.AndroidThreeTenConfig
import me.greenlight.config.FontSupportConfig
import me.greenlight.config.GreenlightFirebaseRemoteConfig
import me.greenlight.config.InstallationConfig
import me.greenlight.config.NotificationChannelSetupConfig
import me.greenlight.config.PermisoConfig
import me.greenlight.platform.arch.ApplicationConfig

@Module
class ConfigModule {

    @Provides
    @IntoSet
    @Singleton
    fun provideAndroidThreeTenConfig(): ApplicationConfig = AndroidThreeTenConfig()

    /**
     * Despite the method name, this provides NotificationChannelSetupConfig.
     */
    @Provides
    @IntoSet
    @Singleton
    fun provideFirebaseMessagingConfig(): ApplicationConfig = NotificationChannelSetupConfig()

    @Provides
    @IntoSet
    @Singleton
    fun provideFontSupportConfig(): ApplicationConfig = FontSupportConfig()

    @Provides
    @IntoSet
    @Singleton
    fun provideInstallationConfig(): ApplicationConfig = InstallationConfig()

    @Provides
    @IntoSet
    @Singleton
    fun providePremisoConfig(): ApplicationConfig = PermisoConfig()

    @Provides
    @IntoSet
    @Singleton
    fun provideGreenlightFirebaseRemoteConfig(): ApplicationConfig = GreenlightFirebaseRemoteConfig()
}
