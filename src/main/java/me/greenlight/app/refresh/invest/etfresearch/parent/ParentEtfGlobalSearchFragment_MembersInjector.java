/*
 * Fills the six injected dependencies of a ParentEtfGlobalSearchFragment. It takes one value from
 * each stored Provider and hands it to the matching static setter on
 * EtfGlobalSearchBaseFragment_MembersInjector. The providers are fixed at construction, either
 * directly or through create, and none of them is read until injectMembers runs. Every
 * injectMembers call asks each provider again, so whether a fragment receives a shared or a fresh
 * object is decided by the provider and not by this class.
 */
package me.greenlight.app.refresh.invest.etfresearch.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentEtfGlobalSearchFragment_MembersInjector implements MembersInjector<ParentEtfGlobalSearchFragment> {
  /**
   * The providers are stored without null checks, so a null one fails with a NullPointerException
   * only when injectMembers calls get on it, not when the injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ParentEtfGlobalSearchFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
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
   * Returns a new injector on every call and caches nothing here.
   */
  public static MembersInjector<ParentEtfGlobalSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ParentEtfGlobalSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ParentEtfGlobalSearchFragment instance) {
    // The setters run in this fixed order. If one provider's get throws, the fields set before it
    // stay set and the later ones are left untouched on the fragment.
    EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
