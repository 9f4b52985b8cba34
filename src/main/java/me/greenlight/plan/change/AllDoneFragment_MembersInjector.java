/*
 * Sets the injected fields of an AllDoneFragment from six providers that the constructor stores.
 * Each injectMembers call asks every provider for a value and passes it to a static setter: the
 * refresh interface goes to the RefreshFragment injector, four values go to the
 * BasePlanChangeFragment injector, and the feature toggle goes to this class's own setter. Only
 * providers are kept, never values, so what each call receives depends on how those providers are
 * bound.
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

@QualifierMetadata
public final class AllDoneFragment_MembersInjector implements MembersInjector<AllDoneFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<AppRelauncher> appRelauncherProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AllDoneFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.appRelauncherProvider = appRelauncherProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor; the parameter order must
   * match the constructor's.
   */
  public static MembersInjector<AllDoneFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AllDoneFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, toolbarControllerProvider, appRelauncherProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(AllDoneFragment instance) {
    // Fields declared in superclasses are set through those classes' own injector helpers, so this
    // class repeats none of their assignments.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanChangeFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    BasePlanChangeFragment_MembersInjector.injectAppRelauncher(instance, appRelauncherProvider.get());
    // The only field declared on AllDoneFragment itself is set last, after every inherited one.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * Writes the field directly, so featureToggleProvider on AllDoneFragment cannot be private; the
   * annotation records that field's full name.
   */
  @InjectedFieldSignature("me.greenlight.plan.change.AllDoneFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(AllDoneFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
