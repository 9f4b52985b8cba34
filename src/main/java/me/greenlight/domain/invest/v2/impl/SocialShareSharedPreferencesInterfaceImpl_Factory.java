/*
 * Builds a new implementation around the social share preferences store each time get() is called.
 * The provider is held unread from construction until get(), which fetches one value and passes it
 * to newInstance; newInstance only calls the implementation's constructor. create builds this
 * factory from a provider, and newInstance suits callers that already hold the preferences object.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.social.share.SocialShareSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SocialShareSharedPreferencesInterfaceImpl_Factory implements Factory<SocialShareSharedPreferencesInterfaceImpl> {
  private final Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider;

  public SocialShareSharedPreferencesInterfaceImpl_Factory(
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider) {
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
  }

  @Override
  public SocialShareSharedPreferencesInterfaceImpl get() {
    return newInstance(socialShareSharedPreferencesProvider.get());
  }

  public static SocialShareSharedPreferencesInterfaceImpl_Factory create(
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider) {
    return new SocialShareSharedPreferencesInterfaceImpl_Factory(socialShareSharedPreferencesProvider);
  }

  public static SocialShareSharedPreferencesInterfaceImpl newInstance(
      SocialShareSharedPreferences socialShareSharedPreferences) {
    return new SocialShareSharedPreferencesInterfaceImpl(socialShareSharedPreferences);
  }
}
