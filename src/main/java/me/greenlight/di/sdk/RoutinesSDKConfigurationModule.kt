/*
 * Provides the routines configuration on each injection. It passes the tech_io_base_url string and
 * the networking, toast, toolbar and resource services into RoutinesSDKConfiguration.
 */
package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides

import javax.inject.Named

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.routines.RoutinesSDKConfiguration

@Module
object RoutinesSDKConfigurationModule {
    /**
     * Unscoped, so every injection builds a new RoutinesSDKConfiguration. The tech_io_base_url
     * binding is the only URL it receives, and it arrives as techIoBaseUrl.
     */
    @Provides
    fun provideRoutinesSDKConfiguration(
        @Named("tech_io_base_url")
        techIoBaseUrl: String,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        resourceProvider: ResourceProvider
    ): RoutinesSDKConfiguration =
        RoutinesSDKConfiguration(
            techIoBaseUrl = techIoBaseUrl,
            networking = networking,
            toaster = toaster,
            toolbarController = toolbarController,
            resourceProvider = resourceProvider
        )
}
