/*
 * Creates the single AppLaunchManager shared by every consumer of the singleton component.
 */
package me.greenlight.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.refresh.AppLaunchManager

@Module
class RefreshModule {

    @Provides
    @Singleton
    fun provideAppLaunchManager(): AppLaunchManager {
        return AppLaunchManager()
    }
}
