/*
 * Contributes each partner into the Dagger Set<Partner> that PartnerFactoryImpl searches. A new
 * partner needs its own @Binds @IntoSet method here.
 */
package me.greenlight.partners.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.partners.domain.partners.usb.USBPartner
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Module
abstract class PartnersModule {
    @Binds
    @IntoSet
    abstract fun bindUSBAffiliation(affiliation: USBPartner): Partner

    // Add more partners here
}
