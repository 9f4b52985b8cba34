/*
 * Supplies ContentfulRepositoryImpl instances by holding four providers: the Contentful CDAClient,
 * the schedulers, the settings and the feature toggles. They are resolved only when get() is
 * called. create() wraps the providers in a factory, and get() pulls one value from each and hands
 * them to newInstance. newInstance is the single place that calls the constructor, so a change to
 * the constructor's parameters must be mirrored there, in get() and in the fields.
 */
package me.greenlight.contentful;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ContentfulRepositoryImpl_Factory implements Factory<ContentfulRepositoryImpl> {
  private final Provider<CDAClient> contentfulClientProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ContentfulRepositoryImpl_Factory(
      Provider<CDAClient> contentfulClientProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ContentfulRepositoryImpl get() {
    // The four providers are queried in constructor-parameter order on each call, and a new
    // repository is built every time; this factory itself caches nothing.
    return newInstance(contentfulClientProvider.get(), schedulersProvider.get(), settingsProvider.get(), featureToggleProvider.get());
  }

  public static ContentfulRepositoryImpl_Factory create(
      Provider<CDAClient> contentfulClientProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ContentfulRepositoryImpl_Factory(contentfulClientProvider, schedulersProvider, settingsProvider, featureToggleProvider);
  }

  public static ContentfulRepositoryImpl newInstance(CDAClient contentfulClient,
      SchedulersProvider schedulersProvider, Settings settings,
      FeatureToggleProvider featureToggleProvider) {
    return new ContentfulRepositoryImpl(contentfulClient, schedulersProvider, settings, featureToggleProvider);
  }
}
