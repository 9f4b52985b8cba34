/*
 * Declares a Dagger module whose only content is the inclusion of PartnersModule.
 */
package me.greenlight.partners.di;

@dagger.Module(
    includes = PartnersModule.class
)
public final class HiltWrapper_PartnersModule {
}
