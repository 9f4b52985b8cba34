/*
 * Builds ContentfulPreferences objects for Dagger's object graph from a provider of
 * SharedPreferences. The provider is held unresolved and is only queried inside get(), so each
 * call builds a new ContentfulPreferences from whatever SharedPreferences the provider returns at
 * that moment. newInstance lets a caller skip the provider entirely.
 */
package me.greenlight.contentful;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulPreferences_Factory implements Factory<ContentfulPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ContentfulPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ContentfulPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ContentfulPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ContentfulPreferences_Factory(sharedPreferencesProvider);
  }

  public static ContentfulPreferences newInstance(SharedPreferences sharedPreferences) {
    return new ContentfulPreferences(sharedPreferences);
  }
}
