/*
 * Provides the save feature's repositories and the Retrofit APIs behind them. Each API provider
 * takes the shared Retrofit.Builder, sets one of the two base URLs given to the constructor, then
 * builds and creates the service. The rules API uses baseUrl, while savings and rewards use
 * stargatewayBaseUrl.
 */
package me.greenlight.save.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.savings.SavingsApi
import me.greenlight.save.data.RewardsRepository
import me.greenlight.save.data.RewardsRepositoryImpl
import me.greenlight.save.data.RulesRepository
import me.greenlight.save.data.RulesRepositoryImpl
import me.greenlight.save.data.SavingsRepository
import me.greenlight.save.data.SavingsRepositoryImpl
import retrofit2.Retrofit

@Module
class SaveDataModule(
    private val baseUrl: String,
    private val stargatewayBaseUrl: String
) {

    @Provides
    @Singleton
    fun provideSavingsRepository(api: SavingsApi): SavingsRepository = SavingsRepositoryImpl(api)

    @Provides
    @Singleton
    fun provideRulesRepository(api: RulesApi, rulesApi: RulesApi, settings: Settings): RulesRepository =
        RulesRepositoryImpl(api, rulesApi, settings)

    @Provides
    @Singleton
    fun provideRewardsRepository(api: RewardsApi): RewardsRepository = RewardsRepositoryImpl(api)

    @Provides
    @Singleton
    fun provideRulesApi(retrofit: Retrofit.Builder): RulesApi {
        // Setting the base URL mutates the shared builder, so it takes effect only because build
        // follows at once. A malformed URL, or one whose path doesn't end in a slash, makes
        // baseUrl throw here.
        return retrofit.baseUrl(baseUrl).build().create(RulesApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSavingsApi(retrofit: Retrofit.Builder): SavingsApi {
        return retrofit.baseUrl(stargatewayBaseUrl).build().create(SavingsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRewardsApi(retrofit: Retrofit.Builder): RewardsApi {
        return retrofit.baseUrl(stargatewayBaseUrl).build().create(RewardsApi::class.java)
    }
}
