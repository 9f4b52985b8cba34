/*
 * Supplies the routines API client, built from the shared Retrofit builder and the base URL given
 * when the module is created. It also supplies the repository that wraps that client.
 */
package me.greenlight.routines.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.routines.data.remote.RoutinesApi
import me.greenlight.routines.data.repository.RoutinesRepository
import me.greenlight.routines.data.repository.RoutinesRepositoryImpl
import retrofit2.Retrofit

@Module
internal class DataModule(
    private val techIoBaseUrl: String
) {
    @Provides
    @Singleton
    fun provideRoutinesApi(builder: Retrofit.Builder): RoutinesApi {
        return builder
            .baseUrl(techIoBaseUrl)
            .build()
            .create(RoutinesApi::class.java)
    }

    @Provides
    @JvmName("provideRoutinesRepository\$routines_release")
    internal fun provideRoutinesRepository(api: RoutinesApi): RoutinesRepository {
        return RoutinesRepositoryImpl(api)
    }
}
