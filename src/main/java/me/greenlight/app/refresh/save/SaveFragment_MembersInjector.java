/*
 * Writes five dependencies into a SaveFragment: a schedulers provider, a
 * ViewModelProvider.Factory, the analytics object, the feature toggle and the active child. The
 * injector keeps one Provider per dependency, and injectMembers resolves each one and passes the
 * value to a matching static setter. Those setters are public and static so that other injectors,
 * such as the one for ChildSaveFragment, can fill the same fields without an instance of this
 * class.
 */
package me.greenlight.app.refresh.save;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holding providers instead of values means every injectMembers call asks each provider again.
 * Whether that returns a shared object or a new one depends on how the type is bound, not on this
 * class.
 */
public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * All five parameter types differ, so passing the providers out of order fails to compile rather
   * than wiring a value into the wrong field.
   */
  public SaveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<SaveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new SaveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Fields are set one at a time in a fixed order, and each get() runs right before its own
   * assignment. A provider that throws therefore leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(SaveFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package. The annotation
   * string names that field and has to change with it on a rename.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.save.SaveFragment.schedulers")
  public static void injectSchedulers(SaveFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.SaveFragment.viewModelFactory")
  public static void injectViewModelFactory(SaveFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.SaveFragment.analytics")
  public static void injectAnalytics(SaveFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.SaveFragment.featureToggle")
  public static void injectFeatureToggle(SaveFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.SaveFragment.activeChild")
  public static void injectActiveChild(SaveFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
