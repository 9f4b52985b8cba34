/*
 * Builds SaveDashboardViewModel instances from a caller-supplied id and SavedStateHandle plus a
 * repository and logger taken from providers. SaveDashboardViewModel_Factory_Impl forwards to get,
 * and get delegates to the static newInstance.
 */
package me.greenlight.ssg.save.dashboard;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveDashboardViewModel_Factory {
  private final Provider<SaveRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SaveDashboardViewModel_Factory(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // The id and SavedStateHandle belong to the caller. The repository and logger are pulled from
  // their providers on every call, so each call yields a new view model.
  public SaveDashboardViewModel get(String id, SavedStateHandle savedStateHandle) {
    return newInstance(id, savedStateHandle, repositoryProvider.get(), loggerProvider.get());
  }

  public static SaveDashboardViewModel_Factory create(
      Provider<SaveRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new SaveDashboardViewModel_Factory(repositoryProvider, loggerProvider);
  }

  // Arguments go to the constructor in order, unchecked, so a null SavedStateHandle or id is
  // passed through.
  public static SaveDashboardViewModel newInstance(String id, SavedStateHandle savedStateHandle,
      SaveRepository repository, SsgLogger logger) {
    return new SaveDashboardViewModel(id, savedStateHandle, repository, logger);
  }
}
