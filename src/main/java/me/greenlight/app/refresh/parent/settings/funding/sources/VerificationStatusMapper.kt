/*
 * Maps an identity response's status string to a Verification state by comparing it with
 * VerifyIdentityStatus values.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.IdentityResponse
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityStatus

object VerificationStatusMapper : Function<IdentityResponse, FundingAccountsState.Verification> {
	override fun apply(it: IdentityResponse): FundingAccountsState.Verification {
		return when (it.status) {
			VerifyIdentityStatus.PASS.value() -> {
				FundingAccountsState.Verification.Success
			}
			// PARTIAL and UNVERIFIED both lead to Prompt.
			VerifyIdentityStatus.PARTIAL.value() -> {
				FundingAccountsState.Verification.Prompt
			}
			VerifyIdentityStatus.UNVERIFIED.value() -> {
				FundingAccountsState.Verification.Prompt
			}
			else -> {
				// Any other status value, including one not in VerifyIdentityStatus, ends as
				// Failed.
				FundingAccountsState.Verification.Failed
			}
		}
	}
}
