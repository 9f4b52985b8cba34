/*
 * Adapts SocialShareSharedPreferences into the SocialShareSharedPreferencesInterface binding.
 * get() resolves the preferences object through its provider, then the static method passes it to
 * InvestIntegrationModule.INSTANCE and throws if that returns null. Callers with a preferences
 * object already in hand can use the static method and skip the provider.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.SocialShareSharedPreferencesInterface;
import me.greenlight.social.share.SocialShareSharedPreferences;

public final class InvestIntegrationModule_ProvidesSocialShareSharedPreferencesInterfaceFactory implements Factory<SocialShareSharedPreferencesInterface> {
  /**
   * Consulted inside get() only, so each request resolves the dependency at that moment.
   */
  private final Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider;

  public InvestIntegrationModule_ProvidesSocialShareSharedPreferencesInterfaceFactory(
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider) {
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
  }

  @Override
  public SocialShareSharedPreferencesInterface get() {
    return providesSocialShareSharedPreferencesInterface(socialShareSharedPreferencesProvider.get());
  }

  public static InvestIntegrationModule_ProvidesSocialShareSharedPreferencesInterfaceFactory create(
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider) {
    return new InvestIntegrationModule_ProvidesSocialShareSharedPreferencesInterfaceFactory(socialShareSharedPreferencesProvider);
  }

  public static SocialShareSharedPreferencesInterface providesSocialShareSharedPreferencesInterface(
      SocialShareSharedPreferences socialShareSharedPreferences) {
    // Throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesSocialShareSharedPreferencesInterface(socialShareSharedPreferences));
  }
}
