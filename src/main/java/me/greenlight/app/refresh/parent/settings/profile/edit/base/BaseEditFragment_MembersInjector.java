/*
 * Fills the five injectable fields of a BaseEditFragment from Dagger providers. The constructor,
 * or the static create method, stores one provider per field. injectMembers then takes a value
 * from each provider and hands it to a matching static setter, which assigns the fragment's field
 * directly. The setters can also be called alone by code that already holds the values. Until
 * injectMembers runs, the fragment's fields keep their default values.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class BaseEditFragment_MembersInjector implements MembersInjector<BaseEditFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for its values at
   * injection time. Whether two fragments get the same instance depends on how each provider is
   * bound.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public BaseEditFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. It returns the MembersInjector
   * interface type, so callers do not depend on this class.
   */
  public static MembersInjector<BaseEditFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new BaseEditFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(BaseEditFragment instance) {
    // Fields are set in declaration order: schedulers, view model factory, analytics, feature
    // toggle, then active parent. Each provider's get is called just before its field is assigned,
    // so if one provider throws, the fields after it stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The field must not be
   * private, or this direct assignment from another class would not compile.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment.schedulers")
  public static void injectSchedulers(BaseEditFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment.analytics")
  public static void injectAnalytics(BaseEditFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment.featureToggle")
  public static void injectFeatureToggle(BaseEditFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment.activeParent")
  public static void injectActiveParent(BaseEditFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
