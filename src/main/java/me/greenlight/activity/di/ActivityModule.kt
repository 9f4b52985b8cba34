package me.greenlight.activity.di

import com.drameza.upsells.data.UpSellApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import me.greenlight.activity.child.ChildTransactionsRepository
import me.greenlight.activity.data.ActivityApi
import me.greenlight.activity.details.TransactionDetailsRepository
import me.greenlight.activity.parent.ParentTransactionsRepository
import me.greenlight.platform.foundation.Networking
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * The activity (transactions) screens' data layer: the activities BFF API, its repositories and
 * the dispatcher the parent repository runs on.
 */
@Module(includes = [ActivityModule.Api::class, ActivityModule.Dispatchers::class])
@InstallIn(SingletonComponent::class)
internal object ActivityModule {

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @Provides
    @Named("activity")
    fun provideRetrofit(
        @Named("tech_io_base_url") baseUrl: String,
        networking: Networking,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(networking.okHttpClient)
        .build()

    @Provides
    fun provideChildTransactionsRepository(api: ActivityApi, upSellApi: UpSellApi): ChildTransactionsRepository =
        ChildTransactionsRepository(api, upSellApi)

    @Provides
    fun provideParentTransactionsRepository(
        api: ActivityApi,
        @Named("activity") dispatcher: CoroutineDispatcher,
    ): ParentTransactionsRepository = ParentTransactionsRepository(api, dispatcher)

    @Provides
    fun provideTransactionsDetailsRepository(api: ActivityApi): TransactionDetailsRepository =
        TransactionDetailsRepository(api)

    @Module
    object Api {
        @Provides
        fun provideActivityApi(@Named("activity") retrofit: Retrofit): ActivityApi =
            retrofit.create(ActivityApi::class.java)
    }

    @Module
    object Dispatchers {
        @Provides
        @Named("activity")
        fun provideDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }
}
