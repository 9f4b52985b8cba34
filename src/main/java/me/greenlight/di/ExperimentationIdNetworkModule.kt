package me.greenlight.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import me.greenlight.platform.foundation.Networking
import okhttp3.OkHttpClient

/**
 * The client of the experimentation-id service: the app's third-party networking (no app
 * credentials are sent to it).
 */
@Module
class ExperimentationIdNetworkModule {

    @Provides
    @Named("experiment_id_ok_http_client")
    fun providesExperimentIdOkHttpClient(
        @Named("third_party_networking") networking: Networking
    ): OkHttpClient = networking.okHttpClient
}
