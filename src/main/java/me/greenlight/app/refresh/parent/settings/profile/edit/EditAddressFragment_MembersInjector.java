/*
 * Fills the injected members of an EditAddressFragment from five providers: schedulers, a
 * ViewModelProvider.Factory, analytics, a feature toggle and the active parent. The providers are
 * kept as final fields when the injector is built. No value is pulled from them until
 * injectMembers runs, which calls get() once on each and passes each result to the matching static
 * method of BaseEditFragment_MembersInjector.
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

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  /**
   * The providers are stored unresolved and get() is deferred to each injectMembers call, so one
   * injector can serve many fragment instances.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public EditAddressFragment_MembersInjector(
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
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<EditAddressFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new EditAddressFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // Each call invokes get() once per provider, in this fixed order. A null provider passed at
    // construction fails only here, with a NullPointerException at its get() call, after the
    // earlier injections have already run.
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    BaseEditFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
  }
}
