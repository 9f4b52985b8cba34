/*
 * Fills fourteen injected fields of a ChildHomeFragmentSDUi from matching Dagger providers. The
 * constructor, or the static create method, stores one provider per field. injectMembers then asks
 * each provider for a value and hands it to a static setter that assigns the fragment field
 * directly. Unlike the biometrics injector, no value goes through another class's injector: every
 * field is written by a setter in this class. The setters can also be called one at a time to set
 * a single field.
 */
package me.greenlight.domain.dashboard.child;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.domain.give.GiveMigrationHandler;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.domain.spend.SpendFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.toolbar.ToolbarProvider;

public final class ChildHomeFragmentSDUi_MembersInjector implements MembersInjector<ChildHomeFragmentSDUi> {
  /**
   * The fourteen fields hold providers rather than values, so every dependency is fetched only
   * when injectMembers runs for a given fragment.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * This field shares its name with the fragment field it fills, but it is a Dagger Provider
   * wrapping a FeatureToggleProvider, not the toggle object itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Likewise, this is a Dagger Provider whose value is a ToolbarProvider, which injectMembers
   * unwraps once with get().
   */
  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SpendFactory> spendFactoryProvider;

  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  private final Provider<GiveMigrationHandler> giveMigrationHandlerProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  /**
   * Each parameter is a Provider of a different type, so passing them in the wrong order fails to
   * compile rather than wiring in a wrong dependency.
   */
  public ChildHomeFragmentSDUi_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    // The constructor only stores the providers and calls none of them, so building the injector
    // fetches no dependency.
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.spendFactoryProvider = spendFactoryProvider;
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
    this.giveMigrationHandlerProvider = giveMigrationHandlerProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  /**
   * Forwards to the constructor with the parameters in the same order, so each call returns a new
   * injector.
   */
  public static MembersInjector<ChildHomeFragmentSDUi> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new ChildHomeFragmentSDUi_MembersInjector(schedulersProvider, featureToggleProvider, analyticsProvider, settingsProvider, familyManagerProvider, toolbarProvider, moveMoneyExperienceFactoryProvider, safetyContextProvider, cardManagementHubFragmentFactoryProvider, toasterProvider, spendFactoryProvider, saveMigrationHandlerProvider, giveMigrationHandlerProvider, childTransactionHistoryFactoryProvider);
  }

  @Override
  public void injectMembers(ChildHomeFragmentSDUi instance) {
    // Fields are filled in this order, with one get() each. If a provider throws, later fields
    // stay unset and the fragment is left partly injected.
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    // No setter reads another field, so the order matters only for which fields are already set
    // when a provider fails partway.
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
    // The four factory values, from MoveMoneyExperienceFactory through
    // ChildTransactionHistoryFactory, are stored like any other object; this injector never calls
    // them.
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSpendFactory(instance, spendFactoryProvider.get());
    // The two migration handlers are fetched and stored back to back, and neither is invoked
    // during injection.
    injectSaveMigrationHandler(instance, saveMigrationHandlerProvider.get());
    injectGiveMigrationHandler(instance, giveMigrationHandlerProvider.get());
    // Calling injectMembers again on the same fragment overwrites all fourteen fields with
    // whatever the providers return at that time.
    injectChildTransactionHistoryFactory(instance, childTransactionHistoryFactoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes, ChildHomeFragmentSDUi.schedulers.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.schedulers")
  public static void injectSchedulers(ChildHomeFragmentSDUi instance,
      SchedulersProvider schedulers) {
    // This is a direct assignment with no null check, so the field must be visible from this
    // package and a null value is stored as is.
    instance.schedulers = schedulers;
  }

  /**
   * Like every setter here, this one is public and static, so a single field can be set without
   * building the injector.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.featureToggleProvider")
  public static void injectFeatureToggleProvider(ChildHomeFragmentSDUi instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * The setter takes the instance first and the value second, the same shape as every other
   * setter, so injectMembers calls them all the same way.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.analytics")
  public static void injectAnalytics(ChildHomeFragmentSDUi instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.settings")
  public static void injectSettings(ChildHomeFragmentSDUi instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.familyManager")
  public static void injectFamilyManager(ChildHomeFragmentSDUi instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.toolbarProvider")
  public static void injectToolbarProvider(ChildHomeFragmentSDUi instance,
      ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(ChildHomeFragmentSDUi instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.safetyContext")
  public static void injectSafetyContext(ChildHomeFragmentSDUi instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(ChildHomeFragmentSDUi instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.toaster")
  public static void injectToaster(ChildHomeFragmentSDUi instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.spendFactory")
  public static void injectSpendFactory(ChildHomeFragmentSDUi instance,
      SpendFactory spendFactory) {
    instance.spendFactory = spendFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.saveMigrationHandler")
  public static void injectSaveMigrationHandler(ChildHomeFragmentSDUi instance,
      SaveMigrationHandler saveMigrationHandler) {
    instance.saveMigrationHandler = saveMigrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.giveMigrationHandler")
  public static void injectGiveMigrationHandler(ChildHomeFragmentSDUi instance,
      GiveMigrationHandler giveMigrationHandler) {
    instance.giveMigrationHandler = giveMigrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi.childTransactionHistoryFactory")
  public static void injectChildTransactionHistoryFactory(ChildHomeFragmentSDUi instance,
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    // This is the last field injectMembers fills; once it returns, every field this class writes
    // holds its provider's value.
    instance.childTransactionHistoryFactory = childTransactionHistoryFactory;
  }
}
