/*
 * Creates CustomCardViewModel objects: get fetches a SchedulersProvider and a CustomCardUseCase
 * from the stored providers and passes them to newInstance, which constructs a new view model each
 * time.
 */
package me.greenlight.app.refresh.customcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CustomCardViewModel_Factory implements Factory<CustomCardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CustomCardUseCase> useCaseProvider;

  public CustomCardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CustomCardUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CustomCardViewModel get() {
    // No caching here, so each get call yields a distinct view model and a fresh request to both
    // providers.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CustomCardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CustomCardUseCase> useCaseProvider) {
    return new CustomCardViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static CustomCardViewModel newInstance(SchedulersProvider schedulersProvider,
      CustomCardUseCase useCase) {
    return new CustomCardViewModel(schedulersProvider, useCase);
  }
}
