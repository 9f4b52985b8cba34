/*
 * Fills the dependency fields of a ParentInvestLearnMoreFragment from five providers held since
 * construction. Each injectMembers call invokes get() on every provider and writes the result into
 * the fragment, so whether two fragments share an instance depends on how each provider is scoped.
 * The refresh interface field is set through RefreshFragment_MembersInjector, while schedulers,
 * feature toggle, family manager and analytics use the static setters below. Those setters can
 * also be called on their own to set a single field.
 */
package me.greenlight.invest.parentinvestlearnmore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestLearnMoreFragment_MembersInjector implements MembersInjector<ParentInvestLearnMoreFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestFeatureToggle> featureToggleProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentInvestLearnMoreFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestFeatureToggle> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Does the same as the constructor and only stores the providers. Nothing is resolved until
  // injectMembers runs, so a provider that cannot yet supply its value is not a problem at this
  // point.
  public static MembersInjector<ParentInvestLearnMoreFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestFeatureToggle> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ParentInvestLearnMoreFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParentInvestLearnMoreFragment instance) {
    // Fields are set in the order written, with the refresh interface first. The get() calls run
    // in that order, so if one provider throws, the fields after it stay unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Assigns the field directly, so the fragment field must be visible from this package. The
  // annotation names the exact field this setter writes.
  @InjectedFieldSignature("me.greenlight.invest.parentinvestlearnmore.ParentInvestLearnMoreFragment.schedulers")
  public static void injectSchedulers(ParentInvestLearnMoreFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestlearnmore.ParentInvestLearnMoreFragment.featureToggle")
  public static void injectFeatureToggle(ParentInvestLearnMoreFragment instance,
      InvestFeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  // Writes the family manager into the fragment field of the same name. Called with each value
  // that injectMembers resolves.
  @InjectedFieldSignature("me.greenlight.invest.parentinvestlearnmore.ParentInvestLearnMoreFragment.familyManager")
  public static void injectFamilyManager(ParentInvestLearnMoreFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestlearnmore.ParentInvestLearnMoreFragment.analytics")
  public static void injectAnalytics(ParentInvestLearnMoreFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
