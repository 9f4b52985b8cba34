/*
 * Fills the six dependency fields that a MoveMoneyFragment inherits from MoveMoneyBaseFragment,
 * taking each value from a javax.inject Provider held since construction. injectMembers assigns
 * nothing itself. It calls get() on each provider and hands the result to the matching static
 * setter on MoveMoneyBaseFragment_MembersInjector, because those fields are declared on the base
 * class. Passing the fragment to those setters compiles only because MoveMoneyFragment is a
 * subtype of MoveMoneyBaseFragment.
 */
package me.greenlight.app.refresh.movemoney.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MoveMoneyFragment_MembersInjector implements MembersInjector<MoveMoneyFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * The providers are stored exactly as given, with no null check, so a null provider goes
   * unnoticed here and only fails with a NullPointerException when injectMembers calls get() on
   * it.
   */
  public MoveMoneyFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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

  public static MembersInjector<MoveMoneyFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    // Builds the same injector as the constructor but returns it as the MembersInjector interface
    // type.
    return new MoveMoneyFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, parentProvider);
  }

  @Override
  public void injectMembers(MoveMoneyFragment instance) {
    // Each provider's get() runs once per injectMembers call, so injecting twice may yield new
    // objects or the same ones, depending on how each binding is scoped. If a get() throws, fields
    // set on earlier lines keep their values and later fields stay untouched.
    MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    MoveMoneyBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}
