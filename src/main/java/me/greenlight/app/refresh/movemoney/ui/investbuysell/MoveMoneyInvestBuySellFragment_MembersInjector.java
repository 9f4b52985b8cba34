/*
 * Injects the six fields that MoveMoneyInvestBuySellFragment inherits from MoveMoneyBaseFragment,
 * each value coming from a javax.inject Provider passed in at construction. injectMembers fetches
 * one value per provider and delegates every assignment to the static setters on
 * MoveMoneyBaseFragment_MembersInjector, where those base-class fields are written. This relies on
 * the fragment being a subtype of MoveMoneyBaseFragment, and no fields specific to this fragment
 * are filled here.
 */
package me.greenlight.app.refresh.movemoney.ui.investbuysell;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MoveMoneyInvestBuySellFragment_MembersInjector implements MembersInjector<MoveMoneyInvestBuySellFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Providers are stored as passed, with no validation, so a null provider fails only later, at
   * its get() call inside injectMembers.
   */
  public MoveMoneyInvestBuySellFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.parentProvider = parentProvider;
  }

  public static MembersInjector<MoveMoneyInvestBuySellFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    // Same result as calling the constructor, exposed through the MembersInjector interface type.
    return new MoveMoneyInvestBuySellFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, parentProvider);
  }

  @Override
  public void injectMembers(MoveMoneyInvestBuySellFragment instance) {
    // get() runs once per provider on each call, so objects may be new or shared depending on
    // binding scope. If a provider throws partway, for example the feature toggle, the first three
    // fields are set and the last three are left unchanged.
    MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}
