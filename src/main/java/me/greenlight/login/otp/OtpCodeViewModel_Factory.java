/*
 * Builds an OtpCodeViewModel from a SavedStateHandle, an OtpCodeRepository and Analytics. create
 * wraps the three providers, get resolves each one on every call, and newInstance passes the
 * resolved values straight to the constructor.
 */
package me.greenlight.login.otp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class OtpCodeViewModel_Factory implements Factory<OtpCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OtpCodeRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public OtpCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpCodeRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OtpCodeViewModel get() {
    // The state handle comes first here, unlike the repository-first order in the other ViewModel
    // factories. The order follows this constructor's parameter list.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static OtpCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpCodeRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    // Only stores the providers. None is called until get.
    return new OtpCodeViewModel_Factory(savedStateHandleProvider, repositoryProvider, analyticsProvider);
  }

  public static OtpCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      OtpCodeRepository repository, Analytics analytics) {
    // Passes the arguments through unchanged in the same three-argument order.
    return new OtpCodeViewModel(savedStateHandle, repository, analytics);
  }
}
