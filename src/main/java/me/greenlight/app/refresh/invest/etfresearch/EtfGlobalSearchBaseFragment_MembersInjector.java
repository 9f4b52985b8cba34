/*
 * Fills the six dependency fields of an EtfGlobalSearchBaseFragment from providers that are held
 * from construction onward. injectMembers asks each provider for one value and passes it to a
 * static setter, which writes the matching field directly, so those fields must be reachable from
 * this package. The setters are public and static so that injectors for subclasses can reuse them
 * rather than repeat the assignments. No provider is asked for anything until injectMembers runs,
 * and every run asks again.
 */
package me.greenlight.app.refresh.invest.etfresearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class EtfGlobalSearchBaseFragment_MembersInjector implements MembersInjector<EtfGlobalSearchBaseFragment> {
  /**
   * Each provider is stored unresolved and asked for its value only inside injectMembers, so
   * building the injector never triggers creation of a dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public EtfGlobalSearchBaseFragment_MembersInjector(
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
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not name this concrete class.
   */
  public static MembersInjector<EtfGlobalSearchBaseFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new EtfGlobalSearchBaseFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  /**
   * Calls get() on each provider once per call, in a fixed order: schedulers, view model factory,
   * analytics, child, parent, feature toggle. If a provider throws, the fields before it are
   * already written and the ones after it stay unset. No value is checked for null, so a null from
   * a provider becomes the field's value.
   */
  @Override
  public void injectMembers(EtfGlobalSearchBaseFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation string names the fragment field that this method writes, so it must be updated
   * if that field is renamed or moved.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.schedulers")
  public static void injectSchedulers(EtfGlobalSearchBaseFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment that replaces any earlier value, so injecting the same fragment twice
    // leaves the second set of values in place.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(EtfGlobalSearchBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.analytics")
  public static void injectAnalytics(EtfGlobalSearchBaseFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.child")
  public static void injectChild(EtfGlobalSearchBaseFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.parent")
  public static void injectParent(EtfGlobalSearchBaseFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment.featureToggle")
  public static void injectFeatureToggle(EtfGlobalSearchBaseFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
