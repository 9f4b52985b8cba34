/*
 * Provides one LaunchInstrumentationTimer per component, built from the injected Settings, so
 * every consumer receives the same instance.
 */
package me.greenlight.launch.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.launch.LaunchInstrumentationTimer
import me.greenlight.platform.arch.settings.Settings

@Module
internal object LaunchInstrumentTimerModule {
    @Singleton
    @Provides
    fun provideLaunchInstrumentTimer(settings: Settings): LaunchInstrumentationTimer =
        LaunchInstrumentationTimer(settings)
}
