/*
 * Supplies a SocialShareConfigInterface by delegating to an instance method on SocialModule. The
 * factory keeps the module and four providers. get() reads one value from each provider, in the
 * order analytics, shared preferences, feature toggles and settings, and hands them to the static
 * provideSocialShareConfigInterface. That method calls the module and passes its return value
 * through Preconditions.checkNotNullFromProvides, so a null result fails at this point instead of
 * reaching consumers. create and the static method let callers either wrap providers or supply
 * ready values.
 */
package me.greenlight.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.social.share.SocialShareSharedPreferences;

public final class SocialModule_ProvideSocialShareConfigInterfaceFactory implements Factory<SocialShareConfigInterface> {
  /**
   * The module is passed in rather than created here, so any state it holds is shared by every
   * get() call on this factory.
   */
  private final SocialModule module;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  private final Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public SocialModule_ProvideSocialShareConfigInterfaceFactory(SocialModule module,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialShareConfigInterface get() {
    // The providers are read on every call, so each get() asks the module for a fresh result built
    // from the current dependency values.
    return provideSocialShareConfigInterface(module, socialAnalyticsProvider.get(), socialShareSharedPreferencesProvider.get(), featureToggleProvider.get(), settingsProvider.get());
  }

  public static SocialModule_ProvideSocialShareConfigInterfaceFactory create(SocialModule module,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    return new SocialModule_ProvideSocialShareConfigInterfaceFactory(module, socialAnalyticsProvider, socialShareSharedPreferencesProvider, featureToggleProvider, settingsProvider);
  }

  public static SocialShareConfigInterface provideSocialShareConfigInterface(SocialModule instance,
      SocialAnalytics socialAnalytics,
      SocialShareSharedPreferences socialShareSharedPreferences,
      FeatureToggleProvider featureToggleProvider, Settings settings) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialShareConfigInterface(socialAnalytics, socialShareSharedPreferences, featureToggleProvider, settings));
  }
}
