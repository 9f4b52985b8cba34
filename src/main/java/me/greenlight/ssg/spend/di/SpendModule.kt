package me.greenlight.ssg.spend.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import me.greenlight.platform.foundation.Networking
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.spend.SpendApi
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ssg.spend.util.LocationProvider
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
object SpendModule {

    private val json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideSpendApi(networking: Networking, @BaseUrl baseUrl: String): SpendApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(networking.okHttpClient)
        .build()
        .create(SpendApi::class.java)

    @Provides
    fun provideSpendRepository(api: SpendApi): SpendRepository = SpendRepository(api)

    @Provides
    fun provideSsgLogger(): SsgLogger = SsgLogger.createSpend()

    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideDownloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideLocationProvider(context: Context, logger: SsgLogger): LocationProvider =
        LocationProvider(context, LocationServices::getFusedLocationProviderClient, logger)
}
