/*
 * Adapts an OptimizelyRepository into the OptimizelyRepositoryInterface binding. get() pulls the
 * repository from its provider, and the static method hands it to InvestIntegrationModule.INSTANCE
 * and rejects null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.OptimizelyRepositoryInterface;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;

public final class InvestIntegrationModule_ProvidesOptimizelyRepositoryInterfaceFactory implements Factory<OptimizelyRepositoryInterface> {
  /**
   * Kept as a Provider so the repository is resolved only when this binding is requested, not when
   * the factory is built.
   */
  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public InvestIntegrationModule_ProvidesOptimizelyRepositoryInterfaceFactory(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  @Override
  public OptimizelyRepositoryInterface get() {
    return providesOptimizelyRepositoryInterface(optimizelyRepositoryProvider.get());
  }

  public static InvestIntegrationModule_ProvidesOptimizelyRepositoryInterfaceFactory create(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new InvestIntegrationModule_ProvidesOptimizelyRepositoryInterfaceFactory(optimizelyRepositoryProvider);
  }

  public static OptimizelyRepositoryInterface providesOptimizelyRepositoryInterface(
      OptimizelyRepository optimizelyRepository) {
    // Throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesOptimizelyRepositoryInterface(optimizelyRepository));
  }
}
