/*
 * Fills the injected members of an EditNameFragment from five providers: schedulers, a
 * ViewModelProvider.Factory, analytics, a feature toggle and the active parent. Construction only
 * stores the providers. Each injectMembers call then resolves them with get() and passes every
 * value to the matching static method of BaseEditFragment_MembersInjector, so no setter logic
 * lives in this class.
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

public final class EditNameFragment_MembersInjector implements MembersInjector<EditNameFragment> {
  /**
   * No provider is called when the injector is built; resolution happens on every injectMembers
   * call, once per provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public EditNameFragment_MembersInjector(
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
   * Static factory that does nothing beyond the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<EditNameFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new EditNameFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(EditNameFragment instance) {
    // The injections run in this fixed order, one get() per provider. If a provider is null or its
    // get() throws, the exception escapes at that step and the steps before it have already run.
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    BaseEditFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
