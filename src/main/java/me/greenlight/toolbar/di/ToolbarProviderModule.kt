/*
 * Dagger binding that hands out ActivityCheckerToolbarProvider wherever a ToolbarProvider is
 * injected; this binding declares no scope of its own.
 */
package me.greenlight.toolbar.di

import dagger.Binds
import dagger.Module
import me.greenlight.toolbar.ActivityCheckerToolbarProvider
import me.greenlight.toolbar.ToolbarProvider

@Module
interface ToolbarProviderModule {
    @Binds
    fun bindToolbarProvider(activityCheckerToolbarProvider: ActivityCheckerToolbarProvider): ToolbarProvider
}
