/*
 * Writes five dependencies into the fields of a GiveFragment. injectMembers resolves each stored
 * provider and calls the matching public static setter. The Child and Parent fragment injectors
 * call these same setters, so each field is assigned in one place for every subtype. The setters
 * assign the fields directly, so those fields must be reachable from this package.
 */
package me.greenlight.app.refresh.give;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class GiveFragment_MembersInjector implements MembersInjector<GiveFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public GiveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Builds an injector over the given providers without resolving any of them; nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<GiveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new GiveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(GiveFragment instance) {
    // Each field is assigned once per call, in this fixed order. Calling injectMembers again on
    // the same fragment replaces all five fields with whatever the providers return at that
    // moment.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter targets. The setter itself
   * is a plain assignment with no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.give.GiveFragment.schedulers")
  public static void injectSchedulers(GiveFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.give.GiveFragment.viewModelFactory")
  public static void injectViewModelFactory(GiveFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.give.GiveFragment.analytics")
  public static void injectAnalytics(GiveFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.give.GiveFragment.featureToggle")
  public static void injectFeatureToggle(GiveFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Like the other setters, this one is static and public. Injectors for subtypes can therefore
   * reuse it without creating an instance of this injector.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.give.GiveFragment.activeChild")
  public static void injectActiveChild(GiveFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
