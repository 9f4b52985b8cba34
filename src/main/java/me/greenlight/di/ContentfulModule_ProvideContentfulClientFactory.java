/*
 * Supplies a Contentful CDAClient by calling provideContentfulClient on a ContentfulModule
 * instance, with ContentfulPreferences resolved on each get(). The module object itself is passed
 * in through create() and stored rather than reached through a static INSTANCE, so the same module
 * instance serves every get().
 */
package me.greenlight.di;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulPreferences;

public final class ContentfulModule_ProvideContentfulClientFactory implements Factory<CDAClient> {
  /**
   * Module instance supplied at creation; every get() calls provideContentfulClient on it.
   */
  private final ContentfulModule module;

  private final Provider<ContentfulPreferences> contentfulPreferencesProvider;

  public ContentfulModule_ProvideContentfulClientFactory(ContentfulModule module,
      Provider<ContentfulPreferences> contentfulPreferencesProvider) {
    this.module = module;
    this.contentfulPreferencesProvider = contentfulPreferencesProvider;
  }

  @Override
  public CDAClient get() {
    return provideContentfulClient(module, contentfulPreferencesProvider.get());
  }

  public static ContentfulModule_ProvideContentfulClientFactory create(ContentfulModule module,
      Provider<ContentfulPreferences> contentfulPreferencesProvider) {
    return new ContentfulModule_ProvideContentfulClientFactory(module, contentfulPreferencesProvider);
  }

  public static CDAClient provideContentfulClient(ContentfulModule instance,
      ContentfulPreferences contentfulPreferences) {
    // Rejects a null client with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulClient(contentfulPreferences));
  }
}
