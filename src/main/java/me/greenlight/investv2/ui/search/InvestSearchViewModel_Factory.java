/*
 * Creates InvestSearchViewModel instances for Dagger: get() asks the held provider for an
 * InvestV2Repository and hands it to newInstance, which calls the constructor. Because create()
 * and newInstance() are static, a component can either keep a factory object or build the view
 * model directly.
 */
package me.greenlight.investv2.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.investv2.repository.InvestV2Repository;

public final class InvestSearchViewModel_Factory implements Factory<InvestSearchViewModel> {
  private final Provider<InvestV2Repository> repositoryProvider;

  public InvestSearchViewModel_Factory(Provider<InvestV2Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvestSearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InvestSearchViewModel_Factory create(
      Provider<InvestV2Repository> repositoryProvider) {
    return new InvestSearchViewModel_Factory(repositoryProvider);
  }

  public static InvestSearchViewModel newInstance(InvestV2Repository repository) {
    return new InvestSearchViewModel(repository);
  }
}
