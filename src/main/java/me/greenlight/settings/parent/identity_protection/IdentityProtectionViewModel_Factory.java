/*
 * Creates an IdentityProtectionViewModel from a use-case provider. Each get() resolves the
 * provider again and constructs a new view model through newInstance.
 */
package me.greenlight.settings.parent.identity_protection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityProtectionViewModel_Factory implements Factory<IdentityProtectionViewModel> {
  private final Provider<IdentityProtectionUseCase> useCaseProvider;

  public IdentityProtectionViewModel_Factory(Provider<IdentityProtectionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IdentityProtectionViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static IdentityProtectionViewModel_Factory create(
      Provider<IdentityProtectionUseCase> useCaseProvider) {
    return new IdentityProtectionViewModel_Factory(useCaseProvider);
  }

  /**
   * This is the direct construction path used by get(). It accepts a ready use case instead of a
   * provider.
   */
  public static IdentityProtectionViewModel newInstance(IdentityProtectionUseCase ipuc) {
    return new IdentityProtectionViewModel(ipuc);
  }
}
