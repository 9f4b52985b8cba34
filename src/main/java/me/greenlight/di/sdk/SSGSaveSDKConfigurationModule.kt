/*
 * Creates the SSG save configuration per injection. It combines the tech_io_base_url string with
 * analytics, networking, toast and toolbar services and the Application derived from the Hilt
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
import me.greenlight.ssg.save.SaveSDK

@Module
object SSGSaveSDKConfigurationModule {
    /**
     * No scope annotation, so each request yields a new SaveSDK.Config. The context's
     * applicationContext must be an Application instance, or the cast throws ClassCastException.
     */
    @Provides
    fun provideSSGSaveSDKConfig(
        @Named("tech_io_base_url")
        baseUrl: String,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        @ApplicationContext context: Context
    ): SaveSDK.Config = SaveSDK.Config(
        networking = networking,
        analytics = analytics,
        toaster = toaster,
        baseUrl = baseUrl,
        toolbarController = toolbarController,
        application = context.applicationContext as Application
    )
}
