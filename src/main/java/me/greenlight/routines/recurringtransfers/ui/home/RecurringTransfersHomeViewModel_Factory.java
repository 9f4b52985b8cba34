/*
 * Builds RecurringTransfersHomeViewModel objects through Dagger from a RoutinesRepository and a
 * ResourceProvider. get() fetches both from their Providers on every call and passes them to
 * newInstance, so each call yields a new view model. newInstance alone lets a caller pass the two
 * objects directly.
 */
package me.greenlight.routines.recurringtransfers.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.routines.data.repository.RoutinesRepository;

public final class RecurringTransfersHomeViewModel_Factory implements Factory<RecurringTransfersHomeViewModel> {
  private final Provider<RoutinesRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RecurringTransfersHomeViewModel_Factory(Provider<RoutinesRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecurringTransfersHomeViewModel get() {
    return newInstance(repositoryProvider.get(), resourceProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create() returns a new factory each time, because it
   * must capture the Providers it is given.
   */
  public static RecurringTransfersHomeViewModel_Factory create(
      Provider<RoutinesRepository> repositoryProvider, Provider<ResourceProvider> resourceProvider) {
    return new RecurringTransfersHomeViewModel_Factory(repositoryProvider, resourceProvider);
  }

  public static RecurringTransfersHomeViewModel newInstance(RoutinesRepository repository,
      ResourceProvider resourceProvider) {
    return new RecurringTransfersHomeViewModel(repository, resourceProvider);
  }
}
