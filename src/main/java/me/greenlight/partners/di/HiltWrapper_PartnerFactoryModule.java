/*
 * Declares a Dagger module whose only content is the inclusion of PartnerFactoryModule.
 */
package me.greenlight.partners.di;

@dagger.Module(
    includes = PartnerFactoryModule.class
)
public final class HiltWrapper_PartnerFactoryModule {
}
