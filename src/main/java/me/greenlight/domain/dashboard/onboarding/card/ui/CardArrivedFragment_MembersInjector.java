/*
 * Fills the injectable fields of a CardArrivedFragment after the fragment object already exists.
 * The constructor and create only store four providers. injectMembers resolves each provider and
 * writes the values in order. It fills the refresh interface first, through
 * RefreshFragment_MembersInjector, then the schedulers, the family manager and the card management
 * hub fragment factory. Each static inject method assigns one field directly, so those fields must
 * not be private to CardArrivedFragment.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CardArrivedFragment_MembersInjector implements MembersInjector<CardArrivedFragment> {
  /**
   * Resolved only inside injectMembers. A second injectMembers call on the same fragment fetches
   * new values and overwrites the old ones.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  public CardArrivedFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
  }

  public static MembersInjector<CardArrivedFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider) {
    return new CardArrivedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, cardManagementHubFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(CardArrivedFragment instance) {
    // The refresh interface belongs to the fragment's RefreshFragment base type. It is delegated
    // to that type's injector and set before the fragment's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    // All four providers are queried on every call. If one throws, the fields set before it stay
    // set and the rest stay untouched.
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes, given as the class name plus the field
   * name.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.card.ui.CardArrivedFragment.schedulers")
  public static void injectSchedulers(CardArrivedFragment instance, SchedulersProvider schedulers) {
    // Plain field assignment. It does no null check and returns nothing.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.card.ui.CardArrivedFragment.familyManager")
  public static void injectFamilyManager(CardArrivedFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.card.ui.CardArrivedFragment.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(CardArrivedFragment instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }
}
