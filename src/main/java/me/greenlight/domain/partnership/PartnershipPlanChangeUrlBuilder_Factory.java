/*
 * Builds PartnershipPlanChangeUrlBuilder objects for Dagger from an AccessTokenVault. get()
 * resolves the vault and passes it to newInstance, which calls the constructor.
 */
package me.greenlight.domain.partnership;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.authentication.v2.AccessTokenVault;

public final class PartnershipPlanChangeUrlBuilder_Factory implements Factory<PartnershipPlanChangeUrlBuilder> {
  private final Provider<AccessTokenVault> tokenVaultProvider;

  public PartnershipPlanChangeUrlBuilder_Factory(Provider<AccessTokenVault> tokenVaultProvider) {
    this.tokenVaultProvider = tokenVaultProvider;
  }

  @Override
  public PartnershipPlanChangeUrlBuilder get() {
    // The vault provider is consulted on each call, so each get() yields a new URL builder.
    return newInstance(tokenVaultProvider.get());
  }

  public static PartnershipPlanChangeUrlBuilder_Factory create(
      Provider<AccessTokenVault> tokenVaultProvider) {
    return new PartnershipPlanChangeUrlBuilder_Factory(tokenVaultProvider);
  }

  /**
   * Builds the URL builder from a vault the caller already holds; a null vault is passed on
   * unchecked.
   */
  public static PartnershipPlanChangeUrlBuilder newInstance(AccessTokenVault tokenVault) {
    return new PartnershipPlanChangeUrlBuilder(tokenVault);
  }
}
