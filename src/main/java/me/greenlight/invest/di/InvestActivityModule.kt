/*
 * Builds the toolbar provider from an Activity and a ToolbarController, so this module fits only a
 * component that binds an Activity.
 */
package me.greenlight.invest.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import me.greenlight.invest.dependencies.ToolbarProviderInterface
import me.greenlight.invest.impl.ToolbarProviderInterfaceImpl
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
class InvestActivityModule {
    /**
     * Unscoped, so each injection gets a fresh instance.
     */
    @Provides
    fun provideToolbarProviderInterface(
        activity: Activity,
        toolbarController: ToolbarController
    ): ToolbarProviderInterface {
        return ToolbarProviderInterfaceImpl(activity, toolbarController)
    }
}
