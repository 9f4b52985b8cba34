/*
 * Dagger binding that supplies ToolbarControllerImpl wherever ToolbarController is injected;
 * @Singleton keeps one instance per singleton-scoped component.
 */
package me.greenlight.toolbar.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.toolbar.ToolbarControllerImpl

@Module
interface ToolbarControllerModule {
    @Binds
    @Singleton
    fun bindToolbarController(toolbarController: ToolbarControllerImpl): ToolbarController
}
