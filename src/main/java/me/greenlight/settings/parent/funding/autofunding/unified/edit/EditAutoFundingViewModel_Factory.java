/*
 * Builds EditAutoFundingViewModel from a schedulers provider and an auto-funding repository
 * provider. Construction only stores the providers. Each get call resolves both, schedulers first,
 * and passes them to newInstance, which calls the constructor directly, so every call returns a
 * new view model.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AutoFundingRepository;

public final class EditAutoFundingViewModel_Factory implements Factory<EditAutoFundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AutoFundingRepository> autoFundingRepositoryProvider;

  public EditAutoFundingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
  }

  @Override
  public EditAutoFundingViewModel get() {
    return newInstance(schedulersProvider.get(), autoFundingRepositoryProvider.get());
  }

  public static EditAutoFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider) {
    return new EditAutoFundingViewModel_Factory(schedulersProvider, autoFundingRepositoryProvider);
  }

  /**
   * Builds from values that are already resolved. The argument order must match the view model
   * constructor, and the compiler rejects a swap because the two types differ.
   */
  public static EditAutoFundingViewModel newInstance(SchedulersProvider schedulersProvider,
      AutoFundingRepository autoFundingRepository) {
    return new EditAutoFundingViewModel(schedulersProvider, autoFundingRepository);
  }
}
