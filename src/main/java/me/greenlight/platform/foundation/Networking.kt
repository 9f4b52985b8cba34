/*
 * Exposes an OkHttp client for HTTP calls and an Apollo GraphQL client.
 */
package me.greenlight.platform.foundation

import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient

interface Networking {
    val okHttpClient: OkHttpClient
    val apolloClient: ApolloClient
}
