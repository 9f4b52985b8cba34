/*
 * Builds PersonalizationRepository objects around a PersonalizationApi. get() asks the stored
 * Provider for the API and hands it to newInstance, which calls the constructor. create only wraps
 * the Provider, and newInstance can be called directly with an API to build a repository without
 * any Provider.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.personalization.PersonalizationApi;

public final class PersonalizationRepository_Factory implements Factory<PersonalizationRepository> {
  private final Provider<PersonalizationApi> personalizationApiProvider;

  public PersonalizationRepository_Factory(
      Provider<PersonalizationApi> personalizationApiProvider) {
    this.personalizationApiProvider = personalizationApiProvider;
  }

  @Override
  public PersonalizationRepository get() {
    return newInstance(personalizationApiProvider.get());
  }

  public static PersonalizationRepository_Factory create(
      Provider<PersonalizationApi> personalizationApiProvider) {
    return new PersonalizationRepository_Factory(personalizationApiProvider);
  }

  public static PersonalizationRepository newInstance(PersonalizationApi personalizationApi) {
    return new PersonalizationRepository(personalizationApi);
  }
}
