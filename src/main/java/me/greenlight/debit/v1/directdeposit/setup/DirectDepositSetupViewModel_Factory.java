/*
 * Builds DirectDepositSetupViewModel instances for Dagger. The four providers are held from
 * construction. Each get call resolves one value from each provider and passes the values to
 * newInstance, which calls the view model's constructor in the order familyManager,
 * directDepositRepository, resourceProvider, schedulersProvider. create is the static way to build
 * the factory itself, and newInstance lets callers that already hold the four dependencies skip
 * the providers.
 */
package me.greenlight.debit.v1.directdeposit.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.directdeposit.DirectDepositRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class DirectDepositSetupViewModel_Factory implements Factory<DirectDepositSetupViewModel> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DirectDepositRepository> directDepositRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DirectDepositSetupViewModel_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<DirectDepositRepository> directDepositRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Constructs a new view model on every call, because this factory holds no cached instance.
   */
  @Override
  public DirectDepositSetupViewModel get() {
    return newInstance(familyManagerProvider.get(), directDepositRepositoryProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  public static DirectDepositSetupViewModel_Factory create(
      Provider<FamilyManager> familyManagerProvider,
      Provider<DirectDepositRepository> directDepositRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DirectDepositSetupViewModel_Factory(familyManagerProvider, directDepositRepositoryProvider, resourceProvider, schedulersProvider);
  }

  /**
   * Passes its arguments to the constructor by position, so this parameter order must stay in step
   * with DirectDepositSetupViewModel's constructor signature.
   */
  public static DirectDepositSetupViewModel newInstance(FamilyManager familyManager,
      DirectDepositRepository directDepositRepository, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider) {
    return new DirectDepositSetupViewModel(familyManager, directDepositRepository, resourceProvider, schedulersProvider);
  }
}
