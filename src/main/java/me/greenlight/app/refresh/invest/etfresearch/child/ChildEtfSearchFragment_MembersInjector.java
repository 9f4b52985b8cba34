/*
 * Injects a ChildEtfSearchFragment by delegating every assignment to the public static setters of
 * EtfSearchBaseFragment_MembersInjector, since the six target fields belong to the base fragment
 * and are not reachable from this package. Its own providers are resolved once each per
 * injectMembers call, and the resulting values are passed to those setters together with the child
 * instance, which is accepted as a base fragment.
 */
package me.greenlight.app.refresh.invest.etfresearch.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildEtfSearchFragment_MembersInjector implements MembersInjector<ChildEtfSearchFragment> {
  /**
   * Stored unresolved; nothing is created until a fragment is injected.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ChildEtfSearchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static counterpart of the constructor, typed as the interface.
   */
  public static MembersInjector<ChildEtfSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ChildEtfSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  /**
   * Follows the base sequence exactly, with one get() per provider. A provider exception stops the
   * remaining assignments, and a null value is stored unchecked. New base fields need a matching
   * provider and call here.
   */
  @Override
  public void injectMembers(ChildEtfSearchFragment instance) {
    EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
    EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
