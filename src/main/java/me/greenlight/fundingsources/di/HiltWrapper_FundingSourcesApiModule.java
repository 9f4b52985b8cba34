/*
 * Registers FundingSourcesApiModule with Hilt by including it in this empty module.
 */
package me.greenlight.fundingsources.di;

@dagger.Module(
    includes = FundingSourcesApiModule.class
)
public final class HiltWrapper_FundingSourcesApiModule {
}
