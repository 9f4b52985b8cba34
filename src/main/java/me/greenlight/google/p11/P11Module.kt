/*
 * Hilt module that provides the P11 base URL, the Retrofit client built on it, the repository and
 * the app's Resources, each as a singleton.
 */
package me.greenlight.google.p11

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.tapandpay.TapAndPayClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import me.greenlight.platform.foundation.log.Logger
import retrofit2.Retrofit

@Module
class P11Module {
    /**
     * Provides the P11 URL from the API base URL.
     */
    @Provides
    @Singleton
    @Named("p11_url")
    fun p11Url(@Named("tech_io_base_url") apiBaseUrl: String): String {
        return "${apiBaseUrl}v1/debit-bff/"
    }

    @Singleton
    @Provides
    fun provideP11Repository(
        logger: Logger,
        p11Api: P11Api,
        tapAndPayClient: TapAndPayClient,
    ): P11Repository {
        // GlobalScope is passed in, so the repository's collector and provisioning requests run
        // for the process lifetime and are not cancelled with any screen.
        return P11Repository(GlobalScope, logger, p11Api, tapAndPayClient)
    }

    @Provides
    @Singleton
    fun provideP11Api(
        @Named("p11_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): P11Api {
        // Sets the P11 base URL on the injected builder, then builds the client and creates the
        // P11Api implementation.
        return retrofit
            .baseUrl(baseUrl)
            .build()
            .create(P11Api::class.java)
    }

    /**
     * Provide android [Resources] object.
     */
    @Singleton
    @Provides
    fun provideResources(@ApplicationContext applicationContext: Context): Resources {
        return applicationContext.resources
    }

}
