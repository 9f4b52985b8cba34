/*
 * Fills the dependency fields of a ChildActivateCardFragment using the same five providers as the
 * ActivateCardFragment injector. It has no setters of its own. injectMembers resolves each
 * provider and passes the value to the static setters on ActivateCardFragment_MembersInjector,
 * which accept this fragment because it is an ActivateCardFragment. Any change to those setters or
 * to the fields they write therefore affects this injector too.
 */
package me.greenlight.app.refresh.child.card.activate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildActivateCardFragment_MembersInjector implements MembersInjector<ChildActivateCardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildActivateCardFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Returns a new injector per call; providers are not checked for null until get() is called on
   * them.
   */
  public static MembersInjector<ChildActivateCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildActivateCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Runs the setters in the same order as the base injector, so a provider that throws leaves the
   * same partial state: earlier fields set, later ones not. Nothing specific to the child fragment
   * is injected here.
   */
  @Override
  public void injectMembers(ChildActivateCardFragment instance) {
    ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ActivateCardFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
