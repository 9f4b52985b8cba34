/*
 * Injects the same six dependencies into a ParentEtfSearchFragment: schedulers, view-model
 * factory, analytics, active child, active parent and feature toggle. Each is taken from its
 * stored Provider and written through the static setters of EtfSearchBaseFragment_MembersInjector
 * rather than by setting fields here. Nothing is resolved at construction. Each injectMembers call
 * pulls a value from every provider again, and what each get returns, shared or new, is up to that
 * provider.
 */
package me.greenlight.app.refresh.invest.etfresearch.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentEtfSearchFragment_MembersInjector implements MembersInjector<ParentEtfSearchFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * No argument is checked for null here. A missing provider surfaces only later, as a
   * NullPointerException from get inside injectMembers.
   */
  public ParentEtfSearchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Builds a new injector from the same six providers on each call.
   */
  public static MembersInjector<ParentEtfSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ParentEtfSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ParentEtfSearchFragment instance) {
    // The order is fixed. An exception from any provider's get stops injection partway, leaving
    // only the earlier fields of the fragment filled.
    EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
