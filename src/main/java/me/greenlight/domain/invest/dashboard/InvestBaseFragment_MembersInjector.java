/*
 * Fills the dependency fields of an InvestBaseFragment from nine Provider objects that are stored
 * when the injector is built. A caller makes the injector through create or the constructor, then
 * calls injectMembers for each fragment instance. That method asks each provider for a value and
 * hands it to a matching static setter. The first value goes through
 * RefreshFragment_MembersInjector, and the other eight are written by this class's own setters
 * straight into fields of the fragment. The setters are public and static, so other code can set a
 * single field without a full injector.
 */
package me.greenlight.domain.invest.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestBaseFragment_MembersInjector implements MembersInjector<InvestBaseFragment> {
  /**
   * Each provider is stored unresolved and get is only invoked inside injectMembers, so no
   * dependency is obtained until a fragment is injected.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Keeps the providers as given, with no null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public InvestBaseFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static entry point equal to the constructor. It returns a new injector on every call and
   * passes the providers on in the constructor's exact order.
   */
  public static MembersInjector<InvestBaseFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider) {
    return new InvestBaseFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, moveMoneyExperienceFactoryProvider, analyticsProvider, toasterProvider);
  }

  /**
   * Resolves every provider once per call, in the order listed, and assigns each result. Calling
   * it again on the same fragment calls get again and overwrites each field with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(InvestBaseFragment instance) {
    // The refresh interface is set through RefreshFragment_MembersInjector rather than a setter in
    // this class, so the rules for that field live in that class. It is assigned before all the
    // others.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation's string names the fragment field this setter writes. The direct assignment
   * needs that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.schedulers")
  public static void injectSchedulers(InvestBaseFragment instance, SchedulersProvider schedulers) {
    // No null check: a null argument is stored as is and only fails when the fragment uses the
    // field.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InvestBaseFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.familyManager")
  public static void injectFamilyManager(InvestBaseFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(InvestBaseFragment instance,
      InvestAccountIdStore investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.settings")
  public static void injectSettings(InvestBaseFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Same pattern as the setters above: one unchecked field assignment, with the target field named
   * by the annotation's string.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(InvestBaseFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.analytics")
  public static void injectAnalytics(InvestBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last setter in the order that injectMembers uses. Like the others, it only assigns and does
   * not check that the value is non-null.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.dashboard.InvestBaseFragment.toaster")
  public static void injectToaster(InvestBaseFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
