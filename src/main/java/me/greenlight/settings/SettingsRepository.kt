/*
 * Exposes the card, invest and deeplink API calls used by the settings code as RxJava Singles. The
 * card asset key, investment accounts and referral link calls are composed with the API-error
 * transformer, which takes a Retrofit Result wrapper and emits its body type. The invest
 * configuration get and update calls are returned just as the API gives them.
 */
package me.greenlight.settings

import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.platform.core.data.card.CardApi
import me.greenlight.platform.core.data.card.CardAssetKeyResponse
import me.greenlight.platform.core.data.deeplink.DeeplinkApi
import me.greenlight.platform.core.data.deeplink.ReferralLinkRequest
import me.greenlight.platform.core.data.deeplink.ReferralLinkResponse
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class SettingsRepository(
    private val cardApi: CardApi,
    private val investApi: InvestApi,
    private val deeplinkApi: DeeplinkApi
) {
    /**
     * Generic, so each call gets a transformer typed to its own response; a new one is obtained on
     * every call.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    fun getCardAssetKey(cardId: Int): Single<CardAssetKeyResponse> = cardApi.getCardAssetKey(cardId)
        .compose(singleErrorTransformer())

    fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse> =
        investApi.investmentAccounts(userId).compose(singleErrorTransformer())

    /**
     * Not composed with the error transformer, so the API's Single is passed through unchanged.
     */
    fun getInvestConfiguration(userId: Int): Single<InvestConfigResponse> =
        investApi.investConfiguration(userId)

    fun updateInvestConfiguration(
        investConfigUpdate: InvestConfigUpdate
    ): Single<InvestConfigResponse> =
        investApi.updateInvestConfiguration(investConfigUpdate)

    /**
     * Takes a Result-wrapped Single from the deeplink API and emits just the referral link
     * response.
     */
    fun referralLinkRequest(referralLinkRequest: ReferralLinkRequest): Single<ReferralLinkResponse> =
        deeplinkApi.generateReferralUrl(referralLinkRequest)
            .compose(singleErrorTransformer())
}
