package me.greenlight.ssg.save.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import me.greenlight.platform.foundation.Networking
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.save.data.SaveApi
import me.greenlight.ssg.save.data.SaveBoostApi
import me.greenlight.ssg.save.data.SaveBoostRepository
import me.greenlight.ssg.save.data.SaveRepository
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
object SaveModule {

    private val json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideRetrofit(networking: Networking, @BaseUrl baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(networking.okHttpClient)
        .build()

    @Provides
    fun provideSaveApi(retrofit: Retrofit): SaveApi = retrofit.create(SaveApi::class.java)

    @Provides
    fun provideSaveBoostApi(retrofit: Retrofit): SaveBoostApi = retrofit.create(SaveBoostApi::class.java)

    @Provides
    fun provideSaveRepository(api: SaveApi, dispatcher: CoroutineDispatcher): SaveRepository = SaveRepository(api, dispatcher)

    @Provides
    fun provideSaveBoostRepository(api: SaveBoostApi, dispatcher: CoroutineDispatcher): SaveBoostRepository =
        SaveBoostRepository(api, dispatcher)

    @Provides
    fun provideSsgLogger(): SsgLogger = SsgLogger.createSave()

    @Module
    object Dispatchers {
        @Provides
        fun provideDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }
}
