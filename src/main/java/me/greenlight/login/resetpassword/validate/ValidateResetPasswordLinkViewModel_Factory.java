/*
 * Builds ValidateResetPasswordLinkViewModel instances for Dagger from providers of a
 * SavedStateHandle, a LoginApi and a FeatureToggleProvider. get() takes one value from each
 * provider per call, in constructor order, and passes them to newInstance, while create() and the
 * constructor only store the three providers. Adding or reordering a ViewModel constructor
 * parameter needs matching changes to the fields, both factory methods and newInstance.
 */
package me.greenlight.login.resetpassword.validate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.login.LoginApi;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ValidateResetPasswordLinkViewModel_Factory implements Factory<ValidateResetPasswordLinkViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginApi> apiProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ValidateResetPasswordLinkViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LoginApi> apiProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiProvider = apiProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ValidateResetPasswordLinkViewModel get() {
    // Arguments must keep the constructor's order: savedStateHandle, then api, then
    // featureToggleProvider. Each ViewModel built triggers a fresh get() on all three providers.
    return newInstance(savedStateHandleProvider.get(), apiProvider.get(), featureToggleProvider.get());
  }

  public static ValidateResetPasswordLinkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LoginApi> apiProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ValidateResetPasswordLinkViewModel_Factory(savedStateHandleProvider, apiProvider, featureToggleProvider);
  }

  public static ValidateResetPasswordLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginApi api, FeatureToggleProvider featureToggleProvider) {
    return new ValidateResetPasswordLinkViewModel(savedStateHandle, api, featureToggleProvider);
  }
}
