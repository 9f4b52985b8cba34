/*
 * Binds ContentfulRepositoryInterface for injection. get() pulls a ContentfulRepository from the
 * stored provider and passes it to the static method. That method asks
 * InvestIntegrationModule.INSTANCE to adapt it and rejects a null result.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.invest.dependencies.repository.ContentfulRepositoryInterface;

public final class InvestIntegrationModule_ProvidesContentfulRepositoryInterfaceFactory implements Factory<ContentfulRepositoryInterface> {
  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public InvestIntegrationModule_ProvidesContentfulRepositoryInterfaceFactory(
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public ContentfulRepositoryInterface get() {
    // Nothing is cached here, so each get() fetches the repository from the provider again and
    // calls the module method again.
    return providesContentfulRepositoryInterface(contentfulRepositoryProvider.get());
  }

  public static InvestIntegrationModule_ProvidesContentfulRepositoryInterfaceFactory create(
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new InvestIntegrationModule_ProvidesContentfulRepositoryInterfaceFactory(contentfulRepositoryProvider);
  }

  public static ContentfulRepositoryInterface providesContentfulRepositoryInterface(
      ContentfulRepository contentfulRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method either returns a non-null value or throws.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesContentfulRepositoryInterface(contentfulRepository));
  }
}
