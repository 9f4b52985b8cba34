/*
 * Fills the injected members of an EditPasswordFragment from five providers: schedulers, a
 * ViewModelProvider.Factory, analytics, a feature toggle and the active parent. The constructor
 * and create only keep the providers as final fields. injectMembers resolves each one with get()
 * at call time and hands every value to the matching static method of
 * BaseEditFragment_MembersInjector, so this class adds no setter of its own.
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

public final class EditPasswordFragment_MembersInjector implements MembersInjector<EditPasswordFragment> {
  /**
   * The providers are held, not their values, so each injectMembers call asks every provider
   * again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public EditPasswordFragment_MembersInjector(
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
   * Static factory that forwards straight to the constructor with the providers in the same order.
   */
  public static MembersInjector<EditPasswordFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new EditPasswordFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    // One get() per provider per call, in this order. A null provider or a failing get() throws at
    // its own step, after the earlier injections have completed.
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    BaseEditFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
