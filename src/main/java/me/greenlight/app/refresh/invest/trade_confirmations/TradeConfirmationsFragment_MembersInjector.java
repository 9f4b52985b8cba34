/*
 * Fills the dependency fields of a TradeConfirmationsFragment for Dagger. The constructor or
 * create stores five providers. injectMembers pulls one value from each provider and hands it to a
 * matching static inject method, which assigns it straight to the fragment's field. The static
 * methods are public, so other injectors can set these fields without an instance of this class.
 * Because the fields are assigned directly after construction, they must stay visible to this
 * package and must not be final.
 */
package me.greenlight.app.refresh.invest.trade_confirmations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class TradeConfirmationsFragment_MembersInjector implements MembersInjector<TradeConfirmationsFragment> {
  /**
   * Each provider is read only in injectMembers, so a value is fetched on each injection rather
   * than at construction.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  /**
   * Stores the providers without checks; a null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public TradeConfirmationsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the interface type.
   */
  public static MembersInjector<TradeConfirmationsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider) {
    return new TradeConfirmationsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider);
  }

  /**
   * Injection runs in a fixed order, from schedulers to child. If one provider throws, the fields
   * earlier in the order are already set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(TradeConfirmationsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
  }

  /**
   * The annotation gives the fully qualified field this method writes, schedulers on
   * TradeConfirmationsFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment.schedulers")
  public static void injectSchedulers(TradeConfirmationsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment.viewModelFactory")
  public static void injectViewModelFactory(TradeConfirmationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment.analytics")
  public static void injectAnalytics(TradeConfirmationsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment.featureToggle")
  public static void injectFeatureToggle(TradeConfirmationsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Overwrites child on every call, so calling it twice with different values keeps the last one.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment.child")
  public static void injectChild(TradeConfirmationsFragment instance, ActiveChild child) {
    instance.child = child;
  }
}
