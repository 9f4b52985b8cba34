/*
 * Injects an EtfSearchBaseFragment with schedulers, a view model factory, analytics, the active
 * child and parent, and a feature toggle. Six providers are kept from construction, and
 * injectMembers resolves each once and routes the value through a public static setter that
 * assigns the fragment field directly. Subclass injectors call those setters too, so the field
 * names and types here are shared by every fragment derived from this base.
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

public final class EtfSearchBaseFragment_MembersInjector implements MembersInjector<EtfSearchBaseFragment> {
  /**
   * Kept unresolved; the value is fetched only when a fragment is injected, not when the injector
   * is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public EtfSearchBaseFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static form of the constructor, typed as the MembersInjector interface rather than this class.
   */
  public static MembersInjector<EtfSearchBaseFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> childProvider,
      Provider<ActiveParent> parentProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new EtfSearchBaseFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, childProvider, parentProvider, featureToggleProvider);
  }

  /**
   * One get() per provider per call, always in the same sequence as the fields are declared. An
   * exception from any provider stops the remaining assignments and leaves the earlier ones in
   * place. A null result is stored as is.
   */
  @Override
  public void injectMembers(EtfSearchBaseFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The string gives the fully qualified field this setter targets and has to stay in step with
   * the fragment's field name.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.schedulers")
  public static void injectSchedulers(EtfSearchBaseFragment instance,
      SchedulersProvider schedulers) {
    // Overwrites the current value unconditionally; nothing here stops a second injection from
    // replacing the first.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(EtfSearchBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.analytics")
  public static void injectAnalytics(EtfSearchBaseFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.child")
  public static void injectChild(EtfSearchBaseFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.parent")
  public static void injectParent(EtfSearchBaseFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment.featureToggle")
  public static void injectFeatureToggle(EtfSearchBaseFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
