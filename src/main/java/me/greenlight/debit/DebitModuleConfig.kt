package me.greenlight.debit

import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.platform.foundation.Networking

/**
 * Debit module configuration.
 */
interface DebitModuleConfig {
  /**
   * Network client set up with authorization.
   * While this is nullable, it's not meant to be used before the user is authenticated
   */
  fun authenticatedNetworking(): Networking?

  fun bffBaseUrl(): String

  /**
   * Nullable, unlike bffBaseUrl, so callers must handle a missing card-order endpoint.
   */
  fun cardOrderBaseUrl(): String?

  fun mobileWalletProvisioningManager(): MobileWalletProvisioningManager

  fun requireCVVForActivation(): Boolean

  fun shouldShowConnectedPaymentApps(): Boolean

  fun showBrazeCard(): Boolean
}
