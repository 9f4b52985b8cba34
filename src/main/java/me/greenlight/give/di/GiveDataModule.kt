/*
 * Supplies the give repository, backed by a rules API that is built against the base URL passed in
 * when the module is constructed.
 */
package me.greenlight.give.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.give.data.GiveRepository
import me.greenlight.give.data.GiveRepositoryImpl
import me.greenlight.platform.core.data.rules.RulesApi
import retrofit2.Retrofit

@Module
class GiveDataModule(
    private val baseUrl: String
) {

    @Provides
    fun provideGiveRepository(api: RulesApi): GiveRepository {
        return GiveRepositoryImpl(api)
    }

    /**
     * Singleton scope means every freshly created repository shares one RulesApi built from the
     * shared Retrofit builder.
     */
    @Provides
    @Singleton
    fun provideRulesApi(retrofit: Retrofit.Builder): RulesApi {
        return retrofit
            .baseUrl(baseUrl)
            .build()
            .create(RulesApi::class.java)
    }

}
