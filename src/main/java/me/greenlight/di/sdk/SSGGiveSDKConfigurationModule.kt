/*
 * Builds the SSG give configuration on each injection. It takes the tech_io_base_url string,
 * analytics, networking, toast and toolbar services, and the Application obtained from the Hilt
 * application context.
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
import me.greenlight.ssg.give.GiveSDK

@Module
object SSGGiveSDKConfigurationModule {
    /**
     * The applicationContext is cast to Application, and the cast throws ClassCastException if the
     * supplied context is not an Application. The tech_io_base_url binding becomes this Config's
     * single baseUrl.
     */
    @Provides
    fun provideSSGGiveSDKConfig(
        @Named("tech_io_base_url")
        baseUrl: String,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        @ApplicationContext context: Context
    ): GiveSDK.Config = GiveSDK.Config(
        networking = networking,
        analytics = analytics,
        toaster = toaster,
        baseUrl = baseUrl,
        toolbarController = toolbarController,
        application = context.applicationContext as Application
    )
}
