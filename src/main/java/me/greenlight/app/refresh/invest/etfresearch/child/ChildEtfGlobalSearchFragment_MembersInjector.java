/*
 * Injects a ChildEtfGlobalSearchFragment with the same six dependencies that its base fragment
 * declares. It keeps its own providers but writes each field through the static setters of
 * EtfGlobalSearchBaseFragment_MembersInjector, because the fields sit on the base class in another
 * package; passing the child instance works because it is a subtype of that base. Only those base
 * fields are written here.
 */
package me.greenlight.app.refresh.invest.etfresearch.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildEtfGlobalSearchFragment_MembersInjector implements MembersInjector<ChildEtfGlobalSearchFragment> {
  /**
   * The six providers match the base injector's setters one for one; resolving happens only in
   * injectMembers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ChildEtfGlobalSearchFragment_MembersInjector(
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
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ChildEtfGlobalSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ChildEtfGlobalSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  /**
   * Keeps the base injector's order and behaviour: one get() per provider per call, the same
   * sequence, and no null checks. If a field is added to the base fragment, a provider and a
   * setter call are needed here as well, or that field stays unset for this fragment.
   */
  @Override
  public void injectMembers(ChildEtfGlobalSearchFragment instance) {
    EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
    EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
