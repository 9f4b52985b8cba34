package me.greenlight.debit.v1.management.managecardhub.utils

import android.app.Activity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tapandpay.issuer.UserAddress
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import me.greenlight.platform.core.data.user.legacy.Address

/**
 * Wraps TapAndPayClient for the Mastercard network and token provider, which every call here uses.
 * The data-changed listener is registered as soon as an instance is built.
 */
class PushProvisionManager(
    val client: TapAndPayClient
) {

    /**
     * BehaviorSubject replays the latest change to each new subscriber, so one that subscribes
     * after a wallet change still receives it.
     */
    private val _onDataChangeEvent: BehaviorSubject<Unit> = BehaviorSubject.create()
    val onDataChangedEvents: Observable<Unit> = _onDataChangeEvent

    fun getActiveWalletID(): Observable<String> {
        return client.activeWalletId.toObservable()
    }

    companion object {
        /**
         * Results come back in the calling activity's onActivityResult under these codes, so each
         * must stay distinct.
         */
        const val REQUEST_CODE_TOKENIZE = 1
        const val REQUEST_CODE_PUSH_TOKENIZE = 3
        const val REQUEST_CODE_SELECT_TOKEN = 4
        /**
         * Also sent as the card display name in both tokenize flows.
         */
        const val REQUEST_GREENLIGHT_CARD = "Greenlight Card"
    }

    val onDataChangedListener = TapAndPay.DataChangedListener {
        _onDataChangeEvent.onNext(Unit)
    }

    /**
     * Property initializers and init blocks run in declaration order. onDataChangedListener is
     * assigned above this block, so it is non-null when registered. Moving this block above it
     * would register null.
     */
    init {
        client.registerDataChangedListener(onDataChangedListener)
    }

    /**
     * This method provides the status of specific token
     * @param tokenId The id (token_reference_id) of the token to get status
     * @return Observable with TokenStatus object
     */
    fun getTokenStatus(tokenId: String): Observable<TokenStatus> {
        return client.getTokenStatus(TapAndPay.CARD_NETWORK_MASTERCARD, tokenId).toObservable()
    }

    /**
     * Get all tokens
     * @return Observable with list of token info  objects
     */
    fun getAllTokens(): Observable<List<TokenInfo>> {
        return client.listTokens().toObservable()
    }

    /**
     * Check to see if opaque payment card is already in Google Wallet
     * @param cardNumberLast4 The last 4 digits of the card number
     * @return Observable with boolean indicating if card is already tokenized
     */
    fun isCardTokenized(cardNumberLast4: String): Observable<Boolean> {
        // The last four card digits serve as the lookup identifier.
        val request =
            IsTokenizedRequest.Builder()
                .setIdentifier(cardNumberLast4)
                .setNetwork(TapAndPay.CARD_NETWORK_MASTERCARD)
                .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_MASTERCARD)
                .build()
        return client.isTokenized(request).toObservable()
    }

    /**
     * Get the current SDK environment
     * @return { TapAndPay#ENVIRONMENT_PRODUCTION, TapAndPay#ENVIRONMENT_TEST}
     */
    fun getCurrentEnvironment(): Observable<String> {
        return client.environment.toObservable()
    }

    /**
     * Start provisioning flow with TokenizationActivity
     * @param activity The calling activity that will receive the onActivityResult
     * @param tokenReferenceId the token reference id from Google Wallet
     */
    fun startManualProvision(activity: Activity, tokenReferenceId: String?) {
        client.tokenize(
            activity,
            tokenReferenceId,
            TapAndPay.TOKEN_PROVIDER_MASTERCARD,
            REQUEST_GREENLIGHT_CARD,
            TapAndPay.CARD_NETWORK_MASTERCARD,
            REQUEST_CODE_TOKENIZE
        )
    }

    /**
     * Starts the activity that provisions the card into Google Wallet
     * @param activity The calling activity that will receive the onActivityResult
     * @param last4 The last 4 characters of the card number
     * @param fullName The card/user name
     * @param address The address associated with the card
     * @param opaquePaymentCard the opaque payment card data
     */
    fun startPushProvision(
        activity: Activity,
        last4: String?,
        fullName: String,
        address: Address?,
        opaquePaymentCard: ByteArray
    ) {
        // The push request needs the last digits. If there are none, the manual tokenize flow
        // starts instead, with no token reference id.
        if (last4.isNullOrBlank()) {
            startManualProvision(activity, null)
            return
        }
        val addrBuilder = UserAddress.Builder()
            .setName(fullName)
        // A null address leaves only the name on the user address. Null address fields are sent as
        // empty strings.
        address?.let {
            addrBuilder.setAddress1(it.streetAddress ?: "")
                .setAddress2(it.streetAddress2 ?: "")
                .setLocality(it.city ?: "")
                .setAdministrativeArea(it.state ?: "")
                .setPostalCode(it.postalCode ?: "")
        }
        val pushRequest =
            PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opaquePaymentCard)
                .setNetwork(TapAndPay.CARD_NETWORK_MASTERCARD)
                .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_MASTERCARD)
                .setDisplayName(REQUEST_GREENLIGHT_CARD)
                .setLastDigits(last4)
                .setUserAddress(addrBuilder.build())
                .build()
        // The result arrives in onActivityResult with REQUEST_CODE_PUSH_TOKENIZE.
        client.pushTokenize(activity, pushRequest, REQUEST_CODE_PUSH_TOKENIZE)
    }

    var recentTokenReferenceId: String? = null

    /**
     * The result arrives in onActivityResult with REQUEST_CODE_SELECT_TOKEN.
     */
    fun setDefaultCardForGoogleWallet(activity: Activity, tokenReferenceId: String) {
        client.requestSelectToken(
            activity,
            tokenReferenceId,
            TapAndPay.TOKEN_PROVIDER_MASTERCARD,
            REQUEST_CODE_SELECT_TOKEN,
        )
    }
}
