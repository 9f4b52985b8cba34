/*
 * Fills the injectable fields of an InvestBaseFragment after the fragment has been constructed.
 * Eleven providers are held. injectMembers resolves each in turn and writes the result into the
 * fragment: first the refresh interface through RefreshFragment_MembersInjector, then the
 * fragment's own ten fields through the static inject helpers in this class. Those helpers assign
 * fields directly, so the target fields cannot be private. Each helper can also be called on its
 * own to set one dependency.
 */
package me.greenlight.invest.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

/**
 * Keeps no state beyond the providers, so one injector can serve many fragments; each injection
 * asks every provider again.
 */
public final class InvestBaseFragment_MembersInjector implements MembersInjector<InvestBaseFragment> {
  /**
   * Used only for the refresh interface, which is set through RefreshFragment_MembersInjector
   * instead of through a helper in this class.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public InvestBaseFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.investFeatureToggleRegistrarProvider = investFeatureToggleRegistrarProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<InvestBaseFragment>, so callers depend only on
   * the interface.
   */
  public static MembersInjector<InvestBaseFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    return new InvestBaseFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, moveMoneyExperienceFactoryProvider, analyticsProvider, toasterProvider, investFeatureToggleRegistrarProvider, fragmentInterfaceProvider);
  }

  /**
   * Calling this again on the same fragment overwrites every field with whatever the providers
   * return at that moment. Until it has run, all eleven fields keep their default null values, so
   * the fragment must not use them earlier.
   */
  @Override
  public void injectMembers(InvestBaseFragment instance) {
    // Runs before the fragment's own fields are set; a provider that throws here leaves all later
    // fields unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each helper call takes a fresh get() from its provider, and the order of these lines fixes
    // the order in which providers are asked.
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectInvestFeatureToggleRegistrar(instance, investFeatureToggleRegistrarProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  /**
   * The annotation names the field this helper writes, InvestBaseFragment.schedulers; renaming
   * that field or making it private breaks the direct assignment below.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.schedulers")
  public static void injectSchedulers(InvestBaseFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InvestBaseFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.familyManager")
  public static void injectFamilyManager(InvestBaseFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(InvestBaseFragment instance,
      InvestAccountIdStoreInterface investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.settings")
  public static void injectSettings(InvestBaseFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Stores the factory as given; no method on it is called during injection.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(InvestBaseFragment instance,
      MoveMoneyExperienceFactoryInterface moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  /**
   * Overwrites any earlier analytics value on the instance, since nothing guards against injecting
   * twice.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.analytics")
  public static void injectAnalytics(InvestBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other helpers, does no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.toaster")
  public static void injectToaster(InvestBaseFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Separate from featureToggleProvider: this writes the registrar field, which has a different
   * type, so the two are not interchangeable.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.investFeatureToggleRegistrar")
  public static void injectInvestFeatureToggleRegistrar(InvestBaseFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar) {
    instance.investFeatureToggleRegistrar = investFeatureToggleRegistrar;
  }

  /**
   * This is the last assignment in injectMembers, so this field is set only after all the others
   * have succeeded.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.InvestBaseFragment.fragmentInterface")
  public static void injectFragmentInterface(InvestBaseFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }
}
