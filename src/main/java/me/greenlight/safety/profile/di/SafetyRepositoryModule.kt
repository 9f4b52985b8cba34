/*
 * Provides the InfinityPromoRepository by building a Retrofit client for the named
 * "tech_io_base_url" and wrapping a SafetyProfileApi created from it.
 */
package me.greenlight.safety.profile.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import me.greenlight.safety.profile.data.SafetyProfileApi
import me.greenlight.safety.profile.repository.InfinityPromoRepository
import me.greenlight.safety.profile.repository.InfinityPromoRepositoryImpl
import retrofit2.Retrofit

@Module
internal object SafetyRepositoryModule {

  /**
   * Unscoped, so Dagger builds a new Retrofit and repository on every injection.
   */
  @Provides
  fun provideInfinityPromoRepository(
    @Named("tech_io_base_url") baseUrl: String,
    retrofitBuilder: Retrofit.Builder,
  ): InfinityPromoRepository =
    InfinityPromoRepositoryImpl(retrofitBuilder.baseUrl(baseUrl).build().create(SafetyProfileApi::class.java))
}
