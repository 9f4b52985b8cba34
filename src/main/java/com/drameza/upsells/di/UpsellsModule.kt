/*
 * Sets up the upsell feature for Dagger: a singleton Retrofit API built on the named base URL, the
 * IO dispatcher bound under a local qualifier, and a singleton repository built from both. The
 * qualifier keeps this dispatcher apart from any unqualified CoroutineDispatcher binding in the
 * graph.
 */
package com.drameza.upsells.di

import com.drameza.upsells.data.UpSellApi
import com.drameza.upsells.repository.UpsellRepository
import com.drameza.upsells.repository.UpsellRepositoryImpl
import dagger.Module
import dagger.Provides
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Singleton

@Module()
object UpsellsModule {

    @Module
    object Api {
        @Provides
        @Singleton
        fun provideUpSellAPI(@Named("tech_io_base_url") baseUrl: String, retrofitBuilder: Retrofit.Builder): UpSellApi {
            // Sets the named base URL on the injected builder, then builds Retrofit and creates
            // the API proxy from that instance.
            return retrofitBuilder.baseUrl(baseUrl).build().create(UpSellApi::class.java)
        }
    }

    @Module
    object Dispatchers {
        @Provides
        @UpsellsModule.UpsellModuleDependency
        fun provideDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }

    @Provides
    @Singleton
    fun provideUpSellRepository(
        api: UpSellApi,
        @UpsellModuleDependency dispatcher: CoroutineDispatcher,
    ): UpsellRepository {
        return UpsellRepositoryImpl(
            api = api,
            dispatcher = dispatcher,
        )
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UpsellModuleDependency
}
