/*
 * Fills the injected members of a VerifyIdentityFragment from five providers: schedulers, a
 * ViewModelProvider.Factory, analytics, a feature toggle and the active parent. The providers are
 * captured as final fields when the injector is created and are not touched until injectMembers.
 * That method calls get() on each once and passes every result to the matching static method of
 * BaseEditFragment_MembersInjector.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class VerifyIdentityFragment_MembersInjector implements MembersInjector<VerifyIdentityFragment> {
  /**
   * Resolution is deferred to injectMembers, so building the injector does no provider work and it
   * can be reused across instances.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public VerifyIdentityFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the provider order.
   */
  public static MembersInjector<VerifyIdentityFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new VerifyIdentityFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityFragment instance) {
    // Values are fetched and injected one after another in this order. An exception from a null
    // provider or its get() stops the sequence, with the earlier injections already applied.
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    BaseEditFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
