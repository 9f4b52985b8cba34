/*
 * Builds PromotionVerificationViewModel from Providers of a SavedStateHandle, a ResourceProvider
 * and a PartnersRepository. get() resolves all three once per call and forwards them, in
 * constructor order, to the static newInstance. create() only wraps the Providers.
 */
package me.greenlight.partners.ui.promotionverification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.partners.data.repository.PartnersRepository;
import me.greenlight.platform.arch.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionVerificationViewModel_Factory implements Factory<PromotionVerificationViewModel> {
  // The handle comes through a Provider like the other two dependencies, so whoever builds this
  // factory decides which handle each view model receives.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PartnersRepository> partnersRepositoryProvider;

  public PromotionVerificationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PartnersRepository> partnersRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.resourceProvider = resourceProvider;
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public PromotionVerificationViewModel get() {
    // Resolves the handle first, then the resources, then the repository. A new view model is
    // returned on every call, never a cached one.
    return newInstance(handleProvider.get(), resourceProvider.get(), partnersRepositoryProvider.get());
  }

  public static PromotionVerificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new PromotionVerificationViewModel_Factory(handleProvider, resourceProvider, partnersRepositoryProvider);
  }

  public static PromotionVerificationViewModel newInstance(SavedStateHandle handle,
      ResourceProvider resourceProvider, PartnersRepository partnersRepository) {
    return new PromotionVerificationViewModel(handle, resourceProvider, partnersRepository);
  }
}
