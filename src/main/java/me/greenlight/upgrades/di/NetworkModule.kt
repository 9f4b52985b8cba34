/*
 * Provides a singleton Gson under the PlansGson qualifier, which the plans Retrofit converter uses
 * to read and write plan payloads, kept separate from any other Gson binding.
 */
package me.greenlight.upgrades.di

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.networking.LocalDateTypeAdapter
import me.greenlight.platform.core.data.networking.UTCDateTypeAdapter
import me.greenlight.platform.core.data.networking.UriTypeAdapter
import me.greenlight.upgrades.data.deserializer.PlanCtaNextActionDeserializer
import me.greenlight.upgrades.data.models.PlanCtaNextAction

import org.threeten.bp.LocalDate

@Module
@ExcludeFromGeneratedCoverageReport
class NetworkModule {
    @Provides
    @Named("PlansGson")
    @Singleton
    fun provideGson(): Gson {
        // Date, LocalDate and Uri get their own adapters, and PlanCtaNextAction gets a custom
        // deserializer. As a result, that type is built by PlanCtaNextActionDeserializer rather
        // than by Gson's default reflective mapping.
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .registerTypeAdapter(
                PlanCtaNextAction::class.java,
                PlanCtaNextActionDeserializer()
            )
            .create()

        return gson
    }
}
