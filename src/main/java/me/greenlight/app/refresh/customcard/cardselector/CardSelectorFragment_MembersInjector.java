/*
 * Fills five dependency fields of a CardSelectorFragment: the four that AddPhotoFragment also
 * receives, plus a SettingsImpl. The constructor and create only keep the providers. injectMembers
 * resolves each provider once per call and hands the value to a static setter that writes straight
 * into the fragment. Because the setters are public and static, one field can be reset on its own,
 * for example in a test, without running the full injection.
 */
package me.greenlight.app.refresh.customcard.cardselector;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class CardSelectorFragment_MembersInjector implements MembersInjector<CardSelectorFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Only references are kept here; no provider is queried until injectMembers, so every injected
   * fragment gets whatever its provider returns at that moment.
   */
  public CardSelectorFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so the caller depends only on
   * that interface.
   */
  public static MembersInjector<CardSelectorFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new CardSelectorFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CardSelectorFragment instance) {
    // Order is fixed: schedulers, view model factory, analytics, feature toggle, then settings. No
    // null check is made, and an exception from any get() stops the sequence, leaving the earlier
    // fields set and the later ones unchanged.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes; the direct assignment needs
   * that field to be non-private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment.schedulers")
  public static void injectSchedulers(CardSelectorFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment.viewModelFactory")
  public static void injectViewModelFactory(CardSelectorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment.analytics")
  public static void injectAnalytics(CardSelectorFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment.featureToggle")
  public static void injectFeatureToggle(CardSelectorFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Settings is the member this injector has beyond AddPhotoFragment's four, and injectMembers
   * fills it last.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment.settings")
  public static void injectSettings(CardSelectorFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
