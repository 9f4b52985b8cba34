/*
 * Builds the shared Retrofit.Builder for the save feature. Converter and call adapter factories
 * are contributed into class-keyed Dagger maps. provideRetrofitBuilder reads those maps to
 * configure a builder on the platform OkHttp client, leaving base URLs for later providers to set.
 * Gson is set up with adapters for Date, LocalDate and Uri.
 */
package me.greenlight.save.di

import android.net.Uri
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.networking.LocalDateTypeAdapter
import me.greenlight.platform.core.data.networking.UTCDateTypeAdapter
import me.greenlight.platform.core.data.networking.UriTypeAdapter
import me.greenlight.platform.foundation.Networking
import org.threeten.bp.LocalDate
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    /**
     * Returns the builder rather than a built Gson; the singleton Gson converter factory calls
     * create on it once.
     */
    @Provides
    @Singleton
    fun provideGson(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @Provides
    @ClassKey(ScalarsConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideScalarsConverterFactory(): Converter.Factory = ScalarsConverterFactory.create()

    @Provides
    @ClassKey(GsonConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory = GsonConverterFactory.create(gson.create())

    /**
     * Calls made through this adapter subscribe on the io scheduler by default, so results arrive
     * off the calling thread unless observed elsewhere.
     */
    @Provides
    @ClassKey(RxJava2CallAdapterFactory::class)
    @IntoMap
    @Singleton
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory =
        RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        adapterFactories: MutableMap<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?,
        converterFactories: MutableMap<Class<*>, @JvmSuppressWildcards Converter.Factory>?
    ): Retrofit.Builder {
        // This singleton builder is shared by every API provider, so each one must set its base
        // URL right before calling build.
        val retrofitBuilder = Retrofit.Builder().client(networking.okHttpClient)

        // A null map adds nothing. Retrofit asks factories in the order they were added, so map
        // iteration order decides whether the scalars or Gson converter handles types both accept,
        // such as String.
        adapterFactories?.values?.forEach {
            retrofitBuilder.addCallAdapterFactory(it)
        }

        converterFactories?.values?.forEach {
            retrofitBuilder.addConverterFactory(it)
        }

        return retrofitBuilder
    }

}
