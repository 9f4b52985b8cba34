/*
 * Creates SuggestedChoresViewModel instances, each built from a SchedulersProvider value resolved
 * from the held Provider.
 */
package me.greenlight.earn.features.chores.ui.suggested;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class SuggestedChoresViewModel_Factory implements Factory<SuggestedChoresViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public SuggestedChoresViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call yields a new view model and consults the Provider again.
   */
  @Override
  public SuggestedChoresViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static SuggestedChoresViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new SuggestedChoresViewModel_Factory(schedulersProvider);
  }

  /**
   * Builds the view model directly from a ready value, bypassing the Provider.
   */
  public static SuggestedChoresViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new SuggestedChoresViewModel(schedulersProvider);
  }
}
