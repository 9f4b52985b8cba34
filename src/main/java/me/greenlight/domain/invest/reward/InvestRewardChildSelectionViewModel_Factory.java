/*
 * Builds InvestRewardChildSelectionViewModel objects from a FamilyManager, an InvestRepository and
 * a SavedStateHandle. The factory holds one Provider per dependency. get() resolves all three and
 * passes them in constructor order to newInstance, which calls the view model constructor.
 * create() builds a factory from Providers, while newInstance takes values that are already
 * resolved.
 */
package me.greenlight.domain.invest.reward;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestRewardChildSelectionViewModel_Factory implements Factory<InvestRewardChildSelectionViewModel> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // This only stores the Providers. None is resolved until get(), so building the factory cannot
  // fail on a missing dependency.
  public InvestRewardChildSelectionViewModel_Factory(
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestRewardChildSelectionViewModel get() {
    // The arguments are evaluated left to right, so the FamilyManager is fetched first. An
    // exception from any Provider stops construction, and no view model is returned.
    return newInstance(familyManagerProvider.get(), investRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestRewardChildSelectionViewModel_Factory create(
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestRewardChildSelectionViewModel_Factory(familyManagerProvider, investRepositoryProvider, savedStateHandleProvider);
  }

  public static InvestRewardChildSelectionViewModel newInstance(FamilyManager familyManager,
      InvestRepository investRepository, SavedStateHandle savedStateHandle) {
    return new InvestRewardChildSelectionViewModel(familyManager, investRepository, savedStateHandle);
  }
}
