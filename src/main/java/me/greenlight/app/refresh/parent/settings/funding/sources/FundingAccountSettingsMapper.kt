package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.v1.model.AppSettings
import org.reactivestreams.Publisher

/**
 * Output depends only on the constructor flags; the settings value is not read.
 */
class FundingAccountSettingsMapper(
	private val achAllowed: Boolean,
	private val debitAllowed: Boolean,
	//ach account in-process
	private val pendingAch: Boolean,
	//limit check to add ach account
	private val belowAchLimit: Boolean,
	//limit check to add debit account
	private val belowDebitLimit: Boolean
) : Function<AppSettings, Publisher<out FundingAccountsState>> {
	override fun apply(settings: AppSettings): Publisher<out FundingAccountsState> {
		val account =  FundingAccountsState.OpenPromptAddFundingAccount(achAllowed, debitAllowed, pendingAch)
		//allow prompt open, but emit max account error first if at limit for both debit and ach
		return if(!belowAchLimit && !belowDebitLimit){
			// The error comes before the prompt opens. If either limit is still open, only the
			// prompt is emitted.
			Flowable.just(FundingAccountsState.MaxAccountError, account)
		}else{
			Flowable.just(account)
		}
	}
}
