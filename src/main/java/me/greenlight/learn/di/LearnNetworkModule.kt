/*
 * Re-exports the OkHttp and Apollo clients already held by the host's Networking object and binds
 * the API base URL, so this feature uses the host's clients instead of building its own.
 */
package me.greenlight.learn.di

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.platform.foundation.Networking

import okhttp3.OkHttpClient

@Module
class LearnNetworkModule {

    @Provides
    @Singleton
    @Named("default_ok_http_client")
    fun provideOkHttpClient(network: Networking): OkHttpClient = network.okHttpClient

    @Provides
    @Singleton
    fun provideApolloClient(network: Networking): ApolloClient = network.apolloClient

    @Provides
    @Singleton
    @Named("api_base_url")
    fun apiBaseUrl(): String = "https://dev.learn.example/api/v1/"
}
