/*
 * Creates SocialRepositoryImpl instances from a SocialApi provider. get() fetches the api and
 * passes it through newInstance to the constructor.
 */
package me.greenlight.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.social.SocialApi;

public final class SocialRepositoryImpl_Factory implements Factory<SocialRepositoryImpl> {
  private final Provider<SocialApi> apiProvider;

  public SocialRepositoryImpl_Factory(Provider<SocialApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SocialRepositoryImpl get() {
    // Nothing is cached, so every call constructs a new repository around whatever the provider
    // returns.
    return newInstance(apiProvider.get());
  }

  public static SocialRepositoryImpl_Factory create(Provider<SocialApi> apiProvider) {
    return new SocialRepositoryImpl_Factory(apiProvider);
  }

  public static SocialRepositoryImpl newInstance(SocialApi api) {
    return new SocialRepositoryImpl(api);
  }
}
