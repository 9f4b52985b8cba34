package me.greenlight.debit

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import me.greenlight.debit.data.remote.api.CardsManagementAPI
import me.greenlight.debit.data.remote.repository.CardManagementRepository
import me.greenlight.debit.data.remote.repository.CardOrderRepository
import me.greenlight.debit.data.remote.repository.CardOrderRepositoryImpl
import me.greenlight.debit.data.remote.repository.DebitCardManagementRepositoryImpl
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * The debit module's repositories, built from the app's DebitModuleConfig: the BFF API on the
 * authenticated client, and the card-order web flow on its own base URL.
 */
@Module(includes = [DebitManagementModule.Api::class])
@InstallIn(SingletonComponent::class)
object DebitManagementModule {

    @Provides
    fun provideCardOrderRepository(config: DebitModuleConfig): CardOrderRepository =
        CardOrderRepositoryImpl(
            requireNotNull(config.authenticatedNetworking()).okHttpClient,
            requireNotNull(config.cardOrderBaseUrl()),
        )

    @Provides
    fun provideCardsManagementRepository(api: CardsManagementAPI): CardManagementRepository =
        DebitCardManagementRepositoryImpl(api)

    @Module
    object Api {
        private val json = Json { ignoreUnknownKeys = true }

        @Provides
        fun provideCardsManagementAPI(config: DebitModuleConfig): CardsManagementAPI = Retrofit.Builder()
            .baseUrl(config.bffBaseUrl())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(requireNotNull(config.authenticatedNetworking()).okHttpClient)
            .build()
            .create(CardsManagementAPI::class.java)
    }
}
