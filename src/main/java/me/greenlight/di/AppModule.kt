/*
 * Provides app-wide singletons: base URLs, the auth URL, the device installation id, default
 * SharedPreferences and the Rx schedulers provider. Each value is created on first request and
 * then reused.
 */
package me.greenlight.di

import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.Env
import me.greenlight.GreenlightApplication
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.rx.AppSchedulersProvider
import me.greenlight.util.Installation

@Module
open class AppModule {

    @Provides @Named("version_base_url") @Singleton
    fun versionBaseUrl(): String {
        // Env is checked once, when this singleton is first built; production gets the "releases"
        // host and other builds get "releases-stage".
        return "https://${if (Env.isProduction()) "releases" else "releases-stage"}.files.example/"
    }

    @Provides @Named("auth_url") @Singleton
    fun authUrl(@Named("api_base_url") apiBaseUrl: String): String {
        return apiBaseUrl + "auth"
    }

    @Provides @Named("device_uuid") @Singleton
    fun installationId(application: GreenlightApplication): String {
        return Installation.id(application)
    }

    @Provides @Singleton
    fun preferences(application: GreenlightApplication): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides @Singleton
    fun schedulers(): SchedulersProvider {
        return AppSchedulersProvider()
    }

    @Provides @Named("api_base_url") @Singleton
    fun apiBaseUrl(): String {
        return "https://app2.api-host.example/api/v1/"
    }

}
