/*
 * Builds P2PFamilyPayViewModel instances for Dagger from four providers: schedulers, a
 * SavedStateHandle, resources and the family repository. Each get resolves every provider and
 * hands the results to newInstance in constructor order, which yields a new view model per call.
 * The static create and newInstance let a component wire the factory or build a view model
 * directly from ready values.
 */
package me.greenlight.p2p.p2pfamily.pay;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.p2p.P2PFamilyRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class P2PFamilyPayViewModel_Factory implements Factory<P2PFamilyPayViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * This provider is resolved at each get, so each new view model receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<P2PFamilyRepository> repositoryProvider;

  public P2PFamilyPayViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<P2PFamilyRepository> repositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public P2PFamilyPayViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, construction stops before the
    // view model constructor runs.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), resourceProvider.get(), repositoryProvider.get());
  }

  public static P2PFamilyPayViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<P2PFamilyRepository> repositoryProvider) {
    return new P2PFamilyPayViewModel_Factory(schedulersProvider, savedStateHandleProvider, resourceProvider, repositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor: schedulers, saved state, resources, repository.
   */
  public static P2PFamilyPayViewModel newInstance(SchedulersProvider schedulersProvider,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      P2PFamilyRepository repository) {
    return new P2PFamilyPayViewModel(schedulersProvider, savedStateHandle, resourceProvider, repository);
  }
}
