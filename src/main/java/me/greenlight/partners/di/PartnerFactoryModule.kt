/*
 * Dagger module that binds PartnerFactoryImpl as PartnerFactory, so injecting PartnerFactory gives
 * the factory built over the multibound partner set.
 */
package me.greenlight.partners.di

import dagger.Binds
import dagger.Module
import me.greenlight.partners.data.partnerfactory.PartnerFactoryImpl
import me.greenlight.partners.domain.partners.PartnerFactory
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Module
@ExcludeFromGeneratedCoverageReport
abstract class PartnerFactoryModule {
    @Binds
    abstract fun bindPartnerFactory(factory: PartnerFactoryImpl): PartnerFactory
}
