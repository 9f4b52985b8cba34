/*
 * Creates CreditGenericTitleDescriptionViewModel instances from a single SchedulersProvider
 * provider. get resolves the provider on every call and hands the value to the static newInstance,
 * which only calls the constructor.
 */
package me.greenlight.credit.generictitledescription;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditGenericTitleDescriptionViewModel_Factory implements Factory<CreditGenericTitleDescriptionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditGenericTitleDescriptionViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditGenericTitleDescriptionViewModel get() {
    // Every call yields a fresh view model, because nothing is cached in this factory.
    return newInstance(schedulersProvider.get());
  }

  public static CreditGenericTitleDescriptionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditGenericTitleDescriptionViewModel_Factory(schedulersProvider);
  }

  public static CreditGenericTitleDescriptionViewModel newInstance(
      SchedulersProvider schedulersProvider) {
    return new CreditGenericTitleDescriptionViewModel(schedulersProvider);
  }
}
