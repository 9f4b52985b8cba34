/*
 * Puts objects supplied by the host app into this component's graph: networking, toolbar control,
 * toasts and resources. The host must pass them in when it builds the component. Each provider
 * hands back the instance it was constructed with, so every consumer in the component gets that
 * same object.
 */
package me.greenlight.routines.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
internal class ExternalDependenciesModule(
    private val networking: Networking,
    private val toolbarController: ToolbarController,
    private val toaster: Toaster,
    private val resourceProvider: ResourceProvider
) {

    @Provides
    @Singleton
    fun provideNetwork(): Networking {
        return networking
    }

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController {
        return toolbarController
    }

    @Provides
    @Singleton
    fun provideToaster(): Toaster {
        return toaster
    }

    @Provides
    @Singleton
    fun provideResourceProvider(): ResourceProvider {
        return resourceProvider
    }
}
