/*
 * Maps a Boolean outcome to SupportRequest: true becomes Success and false becomes Error, both
 * singleton objects.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object SupportRequestMapper : Function<Boolean, FundingAccountsState.SupportRequest> {
	override fun apply(success: Boolean):FundingAccountsState.SupportRequest {
		return if(success){
			FundingAccountsState.SupportRequest.Success
		}else{
			FundingAccountsState.SupportRequest.Error
		}
	}
}
