/*
 * Reduces an IdentityResponse to one of three Verification states by comparing its status with
 * VerifyIdentityStatus values.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.identity.IdentityResponse
import me.greenlight.platform.core.data.identity.VerifyIdentityStatus

internal object CheckVerificationMapper : (IdentityResponse) -> FundingAccountsState.Verification {
  override fun invoke(it: IdentityResponse): FundingAccountsState.Verification {
    // Only PASS gives Success. PARTIAL and UNVERIFIED both map to Prompt, and any status not
    // listed falls to Failed instead of throwing.
    return when (it.status) {
      VerifyIdentityStatus.PASS.value() -> FundingAccountsState.Verification.Success
      VerifyIdentityStatus.PARTIAL.value() -> FundingAccountsState.Verification.Prompt
      VerifyIdentityStatus.UNVERIFIED.value() -> FundingAccountsState.Verification.Prompt
      else -> FundingAccountsState.Verification.Failed
    }
  }
}
