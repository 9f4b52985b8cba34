/*
 * Turns any error from a stream of move-money states into a single final state, so subscribers get
 * a state to show instead of an error. `onErrorReturn` swaps the failure for one state and then
 * completes the stream. The `action` and `errorMessage` given at construction steer the choice. A
 * timeout during a fund-parent-wallet send is shown as a success. An `APIErrorException` is routed
 * by its cause code to a specific state, reading extra fields from the response data. Any other
 * throwable becomes a basic error toast.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import java.math.BigDecimal
import java.net.SocketTimeoutException
import me.greenlight.api.exception.HttpServerDownException
import me.greenlight.api.next.data.api.v1.APIError
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.api.v1.APIErrorException
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.data.util.getUserFriendlyApiError
import timber.log.Timber

/**
 * `action` picks the mode- and action-specific branches. A non-empty `errorMessage` replaces the
 * server text only in the fallback cases: unknown API causes and non-API throwables. It never
 * applies to the cause-specific branches.
 */
@Suppress("CyclomaticComplexMethod")
internal class ApiErrorHandlerTransformer(
    private val action: MoveMoneyAction,
    private val errorMessage: String
) : FlowableTransformer<MoveMoneyState, MoveMoneyState> {

    /**
     * Each error is logged at debug level under a fixed tag before it is mapped.
     */
    override fun apply(flowable: Flowable<MoveMoneyState>) = flowable.onErrorReturn { throwable ->
        Timber.tag("MoveMoneyHelper").d(throwable)

        // All three conditions must hold. A timeout for another action or mode skips this branch
        // and ends up in the final else as a basic error.
        if ((throwable is SocketTimeoutException || throwable is HttpServerDownException)
            && action is MoveMoneyAction.SendMoney
            && action.helper.mode == MoveMoneyMode.FUND_PARENT_WALLET_MODE
        ) {
            // don't show timeout errors to the user in FUND_PARENT_WALLET_MODE;
            // report the request as still being processed instead
            MoveMoneyState.MoneySent.Success(
                ToastMessage.success("We're still processing your funding request. Your balance will be updated momentarily.")
            )
        } else if (throwable is APIErrorException) {
            val apiErrorResponse = throwable.apiErrorResponse

            // Branches are tried top to bottom, and the first matching cause wins.
            when {
                apiErrorResponse.matchesCause("ERR_PARTIAL_NSF") -> {
                    // Each missing numeric field defaults to 0.0. `BigDecimal(Double)` takes the
                    // double's exact binary value rather than its shortest decimal form.
                    val walletBalance = apiErrorResponse.getDataValue("wallet_balance", 0.0)
                    val loadAmount = apiErrorResponse.getDataValue("load_amount", 0.0)
                    val allowedLoadAmount = apiErrorResponse.getDataValue("allowed_load_amount", 0.0)
                    // The fallback `throwable.message` can be null, which is why `orEmpty()` is
                    // applied when building the state.
                    val nsfMessage = apiErrorResponse.getDataValue("nsf_message", throwable.message)

                    MoveMoneyState.MoneySent.PartialNSFError(
                        walletBalance = BigDecimal(walletBalance),
                        loadAmount = BigDecimal(loadAmount),
                        allowedLoadAmount = BigDecimal(allowedLoadAmount),
                        message = nsfMessage.orEmpty()
                    )
                }
                // This reads the same fields as the partial case, but the result is the full NSF
                // state.
                apiErrorResponse.matchesCause("ERR_BALANCE_NSF") -> {
                    val walletBalance = apiErrorResponse.getDataValue("wallet_balance", 0.0)
                    val loadAmount = apiErrorResponse.getDataValue("load_amount", 0.0)
                    val allowedLoadAmount = apiErrorResponse.getDataValue("allowed_load_amount", 0.0)
                    val nsfMessage = apiErrorResponse.getDataValue("nsf_message", throwable.message)

                    MoveMoneyState.MoneySent.NSFError(
                        walletBalance = BigDecimal(walletBalance),
                        loadAmount = BigDecimal(loadAmount),
                        allowedLoadAmount = BigDecimal(allowedLoadAmount),
                        message = nsfMessage.orEmpty()
                    )
                }
                // Only a parent-mode `SendMoney` gets the verification flow. Every other action or
                // mode gets a plain toast with the server message.
                apiErrorResponse.matchesCause("ERR_NEEDS_VERIFY") || apiErrorResponse.matchesCause("ERR_ACCOUNT_NEEDS_VERIFY") -> {
                    if (action is MoveMoneyAction.SendMoney && action.helper.mode == MoveMoneyMode.PARENT_MODE) {
                        // `account_id` is read as a double (0.0 when absent) and truncated by
                        // `toInt()`, so 42.0 becomes id 42.
                        val accountId = apiErrorResponse.getDataValue("account_id", 0.0)
                        val accountType = apiErrorResponse.getDataValue("account_type", "")
                        val accountLast4 = apiErrorResponse.getDataValue("account_last4", "")
                        val accountAlias = apiErrorResponse.getDataValue("account_holder", "")
                        val accountExpiration = apiErrorResponse.getDataValue("account_expiration", "")
                        val message = apiErrorResponse.getDataValue("message", "")

                        // Only an exact match on the ACH type string builds an ACH item. Any other
                        // value, including the empty default, is built as DEBIT.
                        val fundingAccount =
                            if (accountType == MoveFundsType.ACH.type) {
                                FundingAccountItem.ofType(
                                    PendingVerificationInfo.builder()
                                        .id(accountId.toInt())
                                        .type(MoveFundsType.ACH.type)
                                        .accountLast4(accountLast4)
                                        .accountHolder(accountAlias)
                                        .accountExpiration(accountExpiration)
                                        .message(message)
                                        .build()
                                ).build()
                            } else {
                                FundingAccountItem.ofType(
                                    PendingVerificationInfo.builder()
                                        .id(accountId.toInt())
                                        .type(MoveFundsType.DEBIT.type)
                                        .accountLast4(accountLast4)
                                        .accountHolder(accountAlias)
                                        .accountExpiration(accountExpiration)
                                        .message(message)
                                        .build()
                                ).build()
                            }

                        // The user-facing text here is fixed. The server's `message` goes only
                        // into the funding account item.
                        MoveMoneyState.NeedsVerificationError(
                            "Please verify your funding account before adding money.",
                            fundingAccount
                        )
                    } else {
                        MoveMoneyState.MoneySent.Error.BasicError(
                            ToastMessage.error(apiErrorResponse.message)
                        )
                    }
                }
                apiErrorResponse.matchesCause("ERR_INSUFFICIENT_FUNDING") -> {
                    // `ProcessOrder` gets a plain toast. Every other action gets the
                    // insufficient-funds state, which carries the whole response and the action.
                    if (action is MoveMoneyAction.ProcessOrder) {
                        MoveMoneyState.MoneySent.Error.BasicError(
                            error = ToastMessage.error(apiErrorResponse.message)
                        )
                    } else {
                        MoveMoneyState.MoneySent.InsufficientFundsError(apiErrorResponse, action)
                    }
                }
                apiErrorResponse.matchesCause("ERR_BANK_AUTH_REQUIRED") -> {
                    val message = apiErrorResponse.message
                    val publicToken = apiErrorResponse.getDataValue("public_token", "")
                    // The account id defaults to -1 when the response data has none.
                    val accountId = apiErrorResponse.getDataValue("account_id", -1)

                    MoveMoneyState.MoneySent.BankAuthRequired(publicToken, accountId, message)
                }
                apiErrorResponse.matchesCause("ERR_BANK_ADD_REQUIRED") -> {
                    val message = apiErrorResponse.message

                    MoveMoneyState.MoneySent.BankAddRequired(message)
                }
                apiErrorResponse.matchesCause("ERR_MAX_DAILY_LIMIT") || apiErrorResponse.matchesCause("ERR_MAX_MONTHLY_LIMIT") -> {
                    val upgradeAvailable = apiErrorResponse.getDataValue("upgrade_available", false)
                    // An empty or missing upgrade message becomes null, so the state never holds
                    // "".
                    val upgradeMessage = apiErrorResponse.getDataValue("upgrade_message", "").takeUnless { it.isNullOrEmpty() }
                    if (upgradeAvailable) {
                        // The daily flag comes from the response code, not from the matched cause.
                        // Any code other than the daily constant counts as monthly.
                        val isDaily = apiErrorResponse.code == APIError.ERROR_MAX_DAILY_LIMIT

                        MoveMoneyState.MoneySent
                            .MaxLimitUpgradeAvailable(
                                isDaily,
                                upgradeMessage
                            )
                    } else {
                        // With no upgrade available, both daily and monthly causes produce
                        // `MaxMonthlyLimit`, which carries the throwable and the allowed amount
                        // (0.0 when absent).
                        val allowedLoadAmount = apiErrorResponse.getDataValue("allowed_load_amount", 0.0)
                        MoveMoneyState.MoneySent
                            .MaxMonthlyLimit(throwable, allowedLoadAmount)
                    }
                }
                else -> {
                    // For an unrecognised cause, a non-empty constructor message wins over the
                    // server's message.
                    val potentialErrorMessage =
                        if (errorMessage.isNotEmpty()) errorMessage else apiErrorResponse.message
                    MoveMoneyState.MoneySent.Error.BasicError(
                        error = ToastMessage.error(potentialErrorMessage)
                    )
                }
            }
        } else {
            // This covers non-API throwables, including timeouts outside fund-parent-wallet sends.
            // The constructor message is used if non-empty, otherwise the friendly text derived
            // from the throwable.
            MoveMoneyState.MoneySent.Error.BasicError(
                error = ToastMessage.error(
                    errorMessage.takeIf { it.isNotEmpty() } ?: getUserFriendlyApiError(throwable)
                )
            )
        }
    }
}
