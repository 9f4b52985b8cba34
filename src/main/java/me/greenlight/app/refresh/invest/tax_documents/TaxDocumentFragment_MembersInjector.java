/*
 * Fills the dependency fields of a TaxDocumentFragment from five providers held by this injector.
 * The providers are captured once, through the constructor or the static create method, and every
 * injectMembers call asks each of them for a value with get() and hands it to a static per-field
 * setter. The setters write straight into the fragment's fields, so those fields must be reachable
 * from this package. The fields are set in a fixed order: schedulers, view model factory,
 * analytics, feature toggle, then child.
 */
package me.greenlight.app.refresh.invest.tax_documents;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class TaxDocumentFragment_MembersInjector implements MembersInjector<TaxDocumentFragment> {
  /**
   * Each provider is stored but not called here; values are only requested when injectMembers
   * runs, so a binding that fails to resolve shows up at injection time, not at construction.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  public TaxDocumentFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
  }

  public static MembersInjector<TaxDocumentFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    return new TaxDocumentFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider);}

  /**
   * Each call resolves all five providers again, so whether a fragment shares an object with
   * others depends on how each provider is bound, not on this class; injecting the same fragment
   * twice just overwrites the five fields.
   */
  @Override
  public void injectMembers(TaxDocumentFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
  }

  /**
   * Static so a caller can set this one field without building the injector; it assigns whatever
   * it is given, null included, with no check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment.schedulers")
  public static void injectSchedulers(TaxDocumentFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment.viewModelFactory")
  public static void injectViewModelFactory(TaxDocumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment.analytics")
  public static void injectAnalytics(TaxDocumentFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment.featureToggle")
  public static void injectFeatureToggle(TaxDocumentFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Only this injector sets a child field; the terms and conditions injector has no equivalent
   * step.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment.child")
  public static void injectChild(TaxDocumentFragment instance, ActiveChild child) {
    instance.child = child;
  }
}
