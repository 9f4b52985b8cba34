/*
 * Exposes a RefreshUseCase as RefreshActionInterface. get() resolves the use case from its
 * provider, and the static method asks InvestIntegrationModule.INSTANCE for the interface value
 * and fails fast on null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActionInterface;
import me.greenlight.main.RefreshUseCase;

public final class InvestIntegrationModule_ProvidesRefreshActionInterfaceFactory implements Factory<RefreshActionInterface> {
  private final Provider<RefreshUseCase> refreshUseCaseProvider;

  public InvestIntegrationModule_ProvidesRefreshActionInterfaceFactory(
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    this.refreshUseCaseProvider = refreshUseCaseProvider;
  }

  @Override
  public RefreshActionInterface get() {
    // The provider lookup and the module call repeat on every get(); nothing is stored between
    // calls.
    return providesRefreshActionInterface(refreshUseCaseProvider.get());
  }

  public static InvestIntegrationModule_ProvidesRefreshActionInterfaceFactory create(
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    return new InvestIntegrationModule_ProvidesRefreshActionInterfaceFactory(refreshUseCaseProvider);
  }

  public static RefreshActionInterface providesRefreshActionInterface(
      RefreshUseCase refreshUseCase) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesRefreshActionInterface(refreshUseCase));
  }
}
