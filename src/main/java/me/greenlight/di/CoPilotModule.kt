package me.greenlight.di

import com.drameza.copilot.di.CoPilotConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named
import me.greenlight.platform.foundation.Networking

/**
 * Supplies the CoPilot module's configuration: its service sits under the platform host
 * (tech_io_base_url), and its requests go through the app's authenticated Networking.
 */
@Module
object CoPilotModule {

    @Provides
    fun provideCoPilotConfig(
        @Named("tech_io_base_url") apiBaseUrl: String,
        networking: Networking
    ): CoPilotConfig = object : CoPilotConfig {
        override fun baseUrl(): String = apiBaseUrl

        override fun authenticatedNetworking(): Networking = networking
    }
}
