/*
 * Registers FundingSourcesModule with Hilt by including it in this empty module.
 */
package me.greenlight.fundingsources.di;

@dagger.Module(
    includes = FundingSourcesModule.class
)
public final class HiltWrapper_FundingSourcesModule {
}
