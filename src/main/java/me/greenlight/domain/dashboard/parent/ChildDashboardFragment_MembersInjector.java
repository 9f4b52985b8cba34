/*
 * Fills the sixteen injectable fields of a ChildDashboardFragment: schedulers, analytics, two
 * feature toggles, family manager, settings, permissions, move-money, toaster, card hub, spend,
 * save and give migration handlers, toolbar, credit navigation and transaction history. The
 * constructor and create only store one provider per field. injectMembers then resolves each
 * provider once per call and assigns the result through the matching static setter. No
 * parent-class injector is invoked, so only fields named by this class's setters are set. Each
 * InjectedFieldSignature string names the exact fragment field its setter writes.
 */
package me.greenlight.domain.dashboard.parent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.domain.give.GiveMigrationHandler;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.domain.spend.SpendFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildDashboardFragment_MembersInjector implements MembersInjector<ChildDashboardFragment> {
  /**
   * Holds one provider per injected field for the lifetime of the injector; each is queried again
   * on every injectMembers call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is a Provider whose get() returns the FeatureToggleProvider that ends up stored in the
   * fragment.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Kept separate from the general feature toggle provider, so the fragment receives both objects.
   */
  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Each field here feeds exactly one setter below; adding a dependency needs a field, a
   * constructor and create parameter, an injectMembers line and a setter.
   */
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  private final Provider<SpendFactory> spendFactoryProvider;

  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  private final Provider<GiveMigrationHandler> giveMigrationHandlerProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditSDKNavigation> creditSdkNavigationProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  /**
   * Only stores the providers without calling them, so building the injector resolves no
   * dependency.
   */
  public ChildDashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.spendFactoryProvider = spendFactoryProvider;
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
    this.giveMigrationHandlerProvider = giveMigrationHandlerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.creditSdkNavigationProvider = creditSdkNavigationProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  /**
   * Static twin of the constructor, taking the same sixteen providers in the same order; no
   * injector is cached.
   */
  public static MembersInjector<ChildDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new ChildDashboardFragment_MembersInjector(schedulersProvider, analyticsProvider, featureToggleProvider, investFeatureToggleProvider, familyManagerProvider, settingsProvider, rxPermissionsProvider, moveMoneyExperienceFactoryProvider, toasterProvider, cardManagementHubFragmentFactoryProvider, spendFactoryProvider, saveMigrationHandlerProvider, giveMigrationHandlerProvider, toolbarControllerProvider, creditSdkNavigationProvider, childTransactionHistoryFactoryProvider);
  }

  @Override
  public void injectMembers(ChildDashboardFragment instance) {
    // Fields are assigned in declaration order, with each get() running just before its setter. If
    // one provider throws, the fields before it stay assigned and the rest keep their previous
    // values.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    // Each provider is called once per injectMembers call, so whether fields share instances
    // across fragments depends on the binding behind the provider.
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
    injectSpendFactory(instance, spendFactoryProvider.get());
    injectSaveMigrationHandler(instance, saveMigrationHandlerProvider.get());
    injectGiveMigrationHandler(instance, giveMigrationHandlerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectCreditSdkNavigation(instance, creditSdkNavigationProvider.get());
    // This is the last assignment; once it returns, all sixteen fields have been written for this
    // call.
    injectChildTransactionHistoryFactory(instance, childTransactionHistoryFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.schedulers")
  public static void injectSchedulers(ChildDashboardFragment instance,
      SchedulersProvider schedulers) {
    // Static so callers such as tests can inject a single field with a ready value and skip the
    // providers. No null check is made.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.analytics")
  public static void injectAnalytics(ChildDashboardFragment instance, Analytics analytics) {
    // Plain assignment; calling it again replaces the earlier analytics instance.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ChildDashboardFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Writes the toggle provider object itself into the fragment, not a resolved toggle value, so
    // toggles are read whenever the fragment queries it.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(ChildDashboardFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    // Independent of the general toggle setter; either can be called without the other.
    instance.investFeatureToggle = investFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.familyManager")
  public static void injectFamilyManager(ChildDashboardFragment instance,
      FamilyManager familyManager) {
    // Direct write, so the fragment's familyManager field must be non-private and in this package.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.settings")
  public static void injectSettings(ChildDashboardFragment instance, Settings settings) {
    // Assigns the settings object as given; it is not copied or checked.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.rxPermissions")
  public static void injectRxPermissions(ChildDashboardFragment instance,
      RxPermissions rxPermissions) {
    // Stores the RxPermissions instance the provider returned.
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(ChildDashboardFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // Same move-money factory type as in SendMoneyToChildrenFragment, but here it is injected into
    // a different class's field.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.toaster")
  public static void injectToaster(ChildDashboardFragment instance, Toaster toaster) {
    // Replaces any toaster already set on the fragment.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(ChildDashboardFragment instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    // Assigns the card management hub fragment factory; no fragment is created here.
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.spendFactory")
  public static void injectSpendFactory(ChildDashboardFragment instance, SpendFactory spendFactory) {
    // Plain assignment of the spend factory, with no validation.
    instance.spendFactory = spendFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.saveMigrationHandler")
  public static void injectSaveMigrationHandler(ChildDashboardFragment instance,
      SaveMigrationHandler saveMigrationHandler) {
    // The save and give migration handlers are separate fields with separate setters and are
    // assigned one after the other in injectMembers.
    instance.saveMigrationHandler = saveMigrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.giveMigrationHandler")
  public static void injectGiveMigrationHandler(ChildDashboardFragment instance,
      GiveMigrationHandler giveMigrationHandler) {
    // Assigns the give migration handler exactly as supplied.
    instance.giveMigrationHandler = giveMigrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.toolbarController")
  public static void injectToolbarController(ChildDashboardFragment instance,
      ToolbarController toolbarController) {
    // Stores the toolbar controller; any use of it happens later in the fragment.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.creditSdkNavigation")
  public static void injectCreditSdkNavigation(ChildDashboardFragment instance,
      CreditSDKNavigation creditSdkNavigation) {
    // Assigns the credit navigation object as given, with no null check.
    instance.creditSdkNavigation = creditSdkNavigation;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ChildDashboardFragment.childTransactionHistoryFactory")
  public static void injectChildTransactionHistoryFactory(ChildDashboardFragment instance,
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    // Last setter called by injectMembers; like the others, it can be called directly with a ready
    // factory.
    instance.childTransactionHistoryFactory = childTransactionHistoryFactory;
  }
}
