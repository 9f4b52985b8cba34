/*
 * Builds ReplaceCardUseCase objects from six Providers of its collaborators, held since
 * construction. get() draws one value from each Provider and hands them to newInstance, which
 * calls the ReplaceCardUseCase constructor in a fixed argument order. create is a static
 * alternative to the constructor. Each get() call builds a new use case, so if only one instance
 * is wanted, that has to come from whatever wraps this factory.
 */
package me.greenlight.debit.v1.management.replace;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * Stores Providers rather than values, so the collaborators are resolved at each get() and not
 * when the factory is built.
 */
public final class ReplaceCardUseCase_Factory implements Factory<ReplaceCardUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DebitFeatureToggles> togglesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReplaceCardUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitFeatureToggles> togglesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.togglesProvider = togglesProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Pulls the six dependencies in the same order as newInstance's parameters and builds a new
   * ReplaceCardUseCase on every call. An exception thrown by any Provider propagates out of this
   * call.
   */
  @Override
  public ReplaceCardUseCase get() {
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), togglesProvider.get(), resourceProvider.get());
  }

  /**
   * Does the same as the constructor. No argument is checked, so a null Provider fails only when
   * get() runs.
   */
  public static ReplaceCardUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitFeatureToggles> togglesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReplaceCardUseCase_Factory(schedulersProvider, cardRepositoryProvider, userRepositoryProvider, familyManagerProvider, togglesProvider, resourceProvider);
  }

  /**
   * Takes resolved values instead of Providers, so a use case can be built directly. The argument
   * order here must match ReplaceCardUseCase's constructor exactly.
   */
  public static ReplaceCardUseCase newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, UserRepository userRepository, FamilyManager familyManager,
      DebitFeatureToggles togglesProvider, ResourceProvider resourceProvider) {
    return new ReplaceCardUseCase(schedulersProvider, cardRepository, userRepository, familyManager, togglesProvider, resourceProvider);
  }
}
