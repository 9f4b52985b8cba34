package me.greenlight.ssg.give.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import me.greenlight.platform.foundation.Networking
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.give.data.GiveApi
import me.greenlight.ssg.give.data.GiveRepository
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
object GiveModule {

    private val json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideRetrofit(networking: Networking, @BaseUrl baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(networking.okHttpClient)
        .build()

    @Provides
    fun provideGiveApi(retrofit: Retrofit): GiveApi = retrofit.create(GiveApi::class.java)

    @Provides
    fun provideGiveRepository(api: GiveApi, dispatcher: CoroutineDispatcher): GiveRepository = GiveRepository(api, dispatcher)

    @Provides
    fun provideSsgLogger(): SsgLogger = SsgLogger.createGive()

    @Module
    object Dispatchers {
        @Provides
        fun provideDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }
}
