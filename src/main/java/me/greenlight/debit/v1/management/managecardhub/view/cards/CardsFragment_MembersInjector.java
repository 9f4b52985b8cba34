/*
 * Fills the injected fields of a CardsFragment from six providers. injectMembers first hands the
 * refresh interface field to RefreshFragment_MembersInjector, then sets the fragment's own five
 * fields through the static inject methods. Each call requests a value from every provider again,
 * so injecting twice assigns whatever the providers return at that time. The static setters assign
 * the fields directly, so those fields in CardsFragment must stay non-private for this class in
 * the same package to reach them.
 */
package me.greenlight.debit.v1.management.managecardhub.view.cards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  private final Provider<DebitToolbar> toolbarProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public CardsFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<DebitToolbar> toolbarProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.toolbarProvider = toolbarProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<CardsFragment>, which hides the concrete class
   * from callers.
   */
  public static MembersInjector<CardsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<DebitToolbar> toolbarProvider) {
    return new CardsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, cardManagementHubFragmentFactoryProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    // The refresh interface is set first, through the base-level injector, before the fragment's
    // own fields; each later line assigns one field from a freshly requested provider value.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
    injectToolbar(instance, toolbarProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, so renaming
   * the field in CardsFragment needs a matching change here.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.cards.CardsFragment.schedulers")
  public static void injectSchedulers(CardsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Like the other setters, this can be called on its own, for example to put a test double into
   * the analytics field without running injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.cards.CardsFragment.analytics")
  public static void injectAnalytics(CardsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.cards.CardsFragment.familyManager")
  public static void injectFamilyManager(CardsFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.cards.CardsFragment.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(CardsFragment instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }

  /**
   * Assigns the toolbar directly with no null check, so a null from toolbarProvider is stored as
   * null.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.management.managecardhub.view.cards.CardsFragment.toolbar")
  public static void injectToolbar(CardsFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }
}
