/*
 * Creates AddSomeoneNewViewModel instances for Dagger with a ResourceProvider fetched from the
 * stored provider on each get() call.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class AddSomeoneNewViewModel_Factory implements Factory<AddSomeoneNewViewModel> {
  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself; get() unwraps it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AddSomeoneNewViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddSomeoneNewViewModel get() {
    return newInstance(resourceProvider.get());
  }

  public static AddSomeoneNewViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AddSomeoneNewViewModel_Factory(resourceProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers already holding a
   * ResourceProvider.
   */
  public static AddSomeoneNewViewModel newInstance(ResourceProvider resourceProvider) {
    return new AddSomeoneNewViewModel(resourceProvider);
  }
}
