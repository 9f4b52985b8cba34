/*
 * Injects the six fields that MoveMoneyFundingRequestFragment inherits from MoveMoneyBaseFragment,
 * drawing each value from a javax.inject Provider supplied at construction. injectMembers calls
 * get() on every provider and routes each result through the static setters of
 * MoveMoneyBaseFragment_MembersInjector, which own the assignments for those base-class fields.
 * That call compiles only because this fragment type extends MoveMoneyBaseFragment, and it
 * declares no injected fields of its own here.
 */
package me.greenlight.app.refresh.movemoney.ui.fundingrequest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MoveMoneyFundingRequestFragment_MembersInjector implements MembersInjector<MoveMoneyFundingRequestFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * The six providers are kept without any null check, so a missing one shows up only when
   * injectMembers first calls get() on it.
   */
  public MoveMoneyFundingRequestFragment_MembersInjector(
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

  public static MembersInjector<MoveMoneyFundingRequestFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    // Returns the new injector typed as MembersInjector, so the caller does not depend on this
    // concrete class.
    return new MoveMoneyFundingRequestFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, parentProvider);
  }

  @Override
  public void injectMembers(MoveMoneyFundingRequestFragment instance) {
    // Six get() calls happen on every injection, in this order. An exception from a later provider
    // leaves the earlier fields already assigned, and a null instance fails at the first setter
    // with a NullPointerException.
    MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}
