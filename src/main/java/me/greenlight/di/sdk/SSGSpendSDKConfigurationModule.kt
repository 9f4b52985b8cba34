/*
 * Produces the SSG spend configuration whenever it is injected. It passes the tech_io_base_url
 * string, analytics, networking, toast and toolbar services, and the Application taken from the
 * Hilt application context into SpendSDK.Config.
 */
package me.greenlight.di.sdk

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.spend.SpendSDK

@Module
object SSGSpendSDKConfigurationModule {
    /**
     * Unscoped, so callers each get their own SpendSDK.Config. The cast of applicationContext to
     * Application fails with ClassCastException if that context is not an Application.
     */
    @Provides
    fun provideSSGSpendSDKConfig(
        @Named("tech_io_base_url")
        baseUrl: String,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        @ApplicationContext context: Context
    ): SpendSDK.Config = SpendSDK.Config(
        networking = networking,
        analytics = analytics,
        toaster = toaster,
        baseUrl = baseUrl,
        toolbarController = toolbarController,
        application = context.applicationContext as Application
    )
}
