/*
 * Sets the injected fields of a LastStepFragment from seven providers that the constructor stores.
 * Each injectMembers call takes one value from each provider. The refresh interface goes through
 * the RefreshFragment injector. Schedulers, analytics, toolbar controller and app relauncher go
 * through the BasePlanChangeFragment injector. The family manager and feature toggle go through
 * this class's two static setters. The class keeps providers rather than values, so every
 * injection asks each provider again.
 */
package me.greenlight.plan.change;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.greenlight.plan.change.base.BasePlanChangeFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.AppRelauncher;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@QualifierMetadata
public final class LastStepFragment_MembersInjector implements MembersInjector<LastStepFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<AppRelauncher> appRelauncherProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public LastStepFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.appRelauncherProvider = appRelauncherProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Forwards its seven providers unchanged to the constructor; callers must pass them in the
   * declared order.
   */
  public static MembersInjector<LastStepFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new LastStepFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, toolbarControllerProvider, appRelauncherProvider, familyManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(LastStepFragment instance) {
    // Inherited fields come first, set by the superclass injectors' static helpers rather than by
    // assignments repeated here.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanChangeFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAppRelauncher(instance, appRelauncherProvider.get());
    // The two fields declared on LastStepFragment are set after all inherited ones, family manager
    // before feature toggle.
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * Assigns the field directly, which requires familyManager on LastStepFragment to be visible
   * from this package; the annotation names that field.
   */
  @InjectedFieldSignature("me.greenlight.plan.change.LastStepFragment.familyManager")
  public static void injectFamilyManager(LastStepFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Same direct assignment for featureToggleProvider; both setters are public static, so other
   * code can set one field without building the whole injector.
   */
  @InjectedFieldSignature("me.greenlight.plan.change.LastStepFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(LastStepFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
