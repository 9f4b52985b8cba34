/*
 * Wraps the refresh use case in a new implementation object on each get(), reading the use case
 * provider once per call. newInstance takes the use case directly, and create is the static form
 * of the constructor; neither reads the provider.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.main.RefreshUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshActionInterfaceImpl_Factory implements Factory<RefreshActionInterfaceImpl> {
  private final Provider<RefreshUseCase> refreshUseCaseProvider;

  public RefreshActionInterfaceImpl_Factory(Provider<RefreshUseCase> refreshUseCaseProvider) {
    this.refreshUseCaseProvider = refreshUseCaseProvider;
  }

  @Override
  public RefreshActionInterfaceImpl get() {
    return newInstance(refreshUseCaseProvider.get());
  }

  public static RefreshActionInterfaceImpl_Factory create(
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    return new RefreshActionInterfaceImpl_Factory(refreshUseCaseProvider);
  }

  public static RefreshActionInterfaceImpl newInstance(RefreshUseCase refreshUseCase) {
    return new RefreshActionInterfaceImpl(refreshUseCase);
  }
}
