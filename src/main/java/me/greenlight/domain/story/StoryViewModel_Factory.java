/*
 * Builds StoryViewModel objects for Dagger. Each get() resolves a StoryUseCase from its provider
 * and passes it to newInstance. Whether that use case is shared or new depends on the bound
 * provider, such as a StoryUseCase_Factory, which builds a new one each time.
 */
package me.greenlight.domain.story;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<StoryUseCase> useCaseProvider;

  public StoryViewModel_Factory(Provider<StoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StoryViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<StoryUseCase> useCaseProvider) {
    return new StoryViewModel_Factory(useCaseProvider);
  }

  public static StoryViewModel newInstance(StoryUseCase useCase) {
    return new StoryViewModel(useCase);
  }
}
