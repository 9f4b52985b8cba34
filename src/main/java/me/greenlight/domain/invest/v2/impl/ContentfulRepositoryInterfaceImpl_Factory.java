/*
 * Builds a new repository wrapper implementation on each get() by reading the stored repository
 * provider once and handing the value to newInstance. create is a static shorthand for the
 * constructor, and newInstance lets callers that already hold a repository skip the provider.
 * Nothing is cached here, so repeated calls yield distinct wrapper objects.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentfulRepositoryInterfaceImpl_Factory implements Factory<ContentfulRepositoryInterfaceImpl> {
  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public ContentfulRepositoryInterfaceImpl_Factory(
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public ContentfulRepositoryInterfaceImpl get() {
    return newInstance(contentfulRepositoryProvider.get());
  }

  public static ContentfulRepositoryInterfaceImpl_Factory create(
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new ContentfulRepositoryInterfaceImpl_Factory(contentfulRepositoryProvider);
  }

  public static ContentfulRepositoryInterfaceImpl newInstance(
      ContentfulRepository contentfulRepository) {
    return new ContentfulRepositoryInterfaceImpl(contentfulRepository);
  }
}
