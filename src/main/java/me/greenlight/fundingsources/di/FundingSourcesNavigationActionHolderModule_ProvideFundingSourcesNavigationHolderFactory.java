/*
 * Supplies the FundingSourcesNavigationActionHolder by calling
 * provideFundingSourcesNavigationHolder on a module instance held by this factory. The holder
 * needs no other dependencies, so that module is the factory's only state. Each get() calls the
 * module again, so sharing one holder between the host fragment and other users relies on the
 * module or on scoping.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;

public final class FundingSourcesNavigationActionHolderModule_ProvideFundingSourcesNavigationHolderFactory implements Factory<FundingSourcesNavigationActionHolder> {
  private final FundingSourcesNavigationActionHolderModule module;

  public FundingSourcesNavigationActionHolderModule_ProvideFundingSourcesNavigationHolderFactory(
      FundingSourcesNavigationActionHolderModule module) {
    this.module = module;
  }

  @Override
  public FundingSourcesNavigationActionHolder get() {
    return provideFundingSourcesNavigationHolder(module);
  }

  public static FundingSourcesNavigationActionHolderModule_ProvideFundingSourcesNavigationHolderFactory create(
      FundingSourcesNavigationActionHolderModule module) {
    return new FundingSourcesNavigationActionHolderModule_ProvideFundingSourcesNavigationHolderFactory(module);
  }

  public static FundingSourcesNavigationActionHolder provideFundingSourcesNavigationHolder(
      FundingSourcesNavigationActionHolderModule instance) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFundingSourcesNavigationHolder());
  }
}
