/*
 * Builds PartnersRepositoryImpl around a PartnersApi taken from a Provider. create() wraps the
 * Provider, and newInstance calls the constructor directly with an api the caller already has.
 */
package me.greenlight.partners.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.partners.PartnersApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnersRepositoryImpl_Factory implements Factory<PartnersRepositoryImpl> {
  private final Provider<PartnersApi> partnersApiProvider;

  public PartnersRepositoryImpl_Factory(Provider<PartnersApi> partnersApiProvider) {
    this.partnersApiProvider = partnersApiProvider;
  }

  @Override
  public PartnersRepositoryImpl get() {
    // Each get() call resolves the api and constructs a new repository. Nothing is cached in this
    // factory.
    return newInstance(partnersApiProvider.get());
  }

  public static PartnersRepositoryImpl_Factory create(Provider<PartnersApi> partnersApiProvider) {
    return new PartnersRepositoryImpl_Factory(partnersApiProvider);
  }

  public static PartnersRepositoryImpl newInstance(PartnersApi partnersApi) {
    return new PartnersRepositoryImpl(partnersApi);
  }
}
