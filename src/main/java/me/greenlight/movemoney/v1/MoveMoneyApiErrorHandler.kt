/*
 * Turns failures from a move-money request stream into a single screen state, so the UI gets a
 * typed error state instead of a stream error. The handle transformer checks the throwable in a
 * fixed order. A timeout or server-down failure is checked first, then an APIErrorException's
 * cause codes, and any other throwable falls back to a toast. The private helpers cover the
 * max-limit and load-limit branches, reading fields from the APIError data map and choosing string
 * resources. Feature toggles read through featureToggleProvider decide whether some cause codes
 * get their own states or fall through to a plain error toast.
 */
package me.greenlight.movemoney.v1

import io.reactivex.FlowableTransformer
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.StringUtils
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.LoadLimitError
import me.greenlight.movemoney.v1.util.isAnyParentNonTradeMode
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import timber.log.Timber
import java.math.BigDecimal
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Each call to handle builds a new transformer from the action
 * and options passed in, so one instance can serve any number of streams.
 */
class MoveMoneyApiErrorHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * errorMessage, when not empty, replaces the server text, but only in the pending-request
     * toast, the final fallback toast and the toast for non-API throwables. isFirstAppOpen only
     * changes the verification branch, which then returns ShouldCheckFundingSource whatever the
     * action is.
     */
    fun handle(
        action: MoveMoneyAction,
        errorMessage: String = "",
        isFirstAppOpen: Boolean = false
    ): FlowableTransformer<MoveMoneyState, out MoveMoneyState> {
        // RxJava's onErrorReturn emits the one mapped state in place of the error and then
        // completes the stream, so nothing upstream is emitted after a failure.
        return FlowableTransformer { state ->
            state.onErrorReturn { throwable ->
                Timber.tag("MoveMoneyHelper").d(throwable)
                // This first when yields a state or null. A null result falls through the elvis to
                // the APIErrorException checks below, so timeout handling only takes over where it
                // returns a non-null state.
                when {
                    // Only a SendMoney in FUND_PARENT_WALLET_MODE turns a timeout into success.
                    // The request may still finish on the server, so the user sees a processing
                    // message rather than a failure.
                    throwable is SocketTimeoutException || throwable is HttpServerDownException -> {
                        when (action) {
                            is MoveMoneyAction.SendMoney -> {
                                if (action.helper.mode == MoveMoneyMode.FUND_PARENT_WALLET_MODE) {
                                    MoveMoneyState.MoneySent.Success(
                                        message = ToastMessage.success("We're still processing your funding request. Your balance will be updated momentarily."),
                                        childId = familyManager.activeChild.id,
                                        shouldOpenSpendFlexPrompt = false
                                    )
                                } else {
                                    // Null here hands the timeout to the checks after the elvis.
                                    // It ends in the generic BasicError branch unless it is also
                                    // an APIErrorException.
                                    null
                                }
                            }

                            else -> null
                        }
                    }

                    else -> null
                } ?: if (throwable is APIErrorException) {
                    // A missing apiError is replaced by an empty APIError, so every matchesCause
                    // check below still runs against a non-null object.
                    val apiError = throwable.apiError ?: APIError()
                    // Cause checks run top to bottom and the first match wins. Codes with no
                    // dedicated branch end in the nested fallback at the bottom.
                    when {
                        // A partial NSF reads the same four fields as the full NSF branch below;
                        // only the state class differs. Amounts default to 0.0, and the message
                        // falls back to the exception message, then to an empty string.
                        apiError.matchesCause("ERR_PARTIAL_NSF") -> {
                            val walletBalance = apiError.getDataValue("wallet_balance", 0.0)
                            val loadAmount = apiError.getDataValue("load_amount", 0.0)
                            val allowedLoadAmount =
                                apiError.getDataValue(API_ERROR_ARG_ALLOWED_LOAD_AMOUNT, 0.0)
                            val nsfMessage =
                                apiError.getDataValue("nsf_message", throwable.message) ?: ""
                            MoveMoneyState.MoneySent.PartialNSFError(
                                BigDecimal(walletBalance),
                                BigDecimal(loadAmount),
                                BigDecimal(allowedLoadAmount),
                                nsfMessage
                            )
                        }
                        apiError.matchesCause("ERR_BALANCE_NSF") -> {
                            val walletBalance = apiError.getDataValue("wallet_balance", 0.0)
                            val loadAmount = apiError.getDataValue("load_amount", 0.0)
                            val allowedLoadAmount =
                                apiError.getDataValue(API_ERROR_ARG_ALLOWED_LOAD_AMOUNT, 0.0)
                            val nsfMessage =
                                apiError.getDataValue("nsf_message", throwable.message) ?: ""
                            MoveMoneyState.MoneySent.NSFError(
                                BigDecimal(walletBalance),
                                BigDecimal(loadAmount),
                                BigDecimal(allowedLoadAmount),
                                nsfMessage
                            )
                        }
                        // Any of these three causes builds a pending funding account from the data
                        // map. The account then goes either to the first-open check or to the
                        // verification prompt.
                        apiError.matchesCause("ERR_NEEDS_VERIFY") ||
                                apiError.matchesCause("ERR_ACCOUNT_NEEDS_VERIFY") ||
                                apiError.matchesCause("ERR_NO_VALID_FUNDING") -> {
                            // account_id is read as a Double and truncated by toInt, so 123.0
                            // becomes 123. With the 0.0 default the id becomes 0.
                            val accountId = apiError.getDataValue("account_id", 0.0)
                            val accountType = apiError.getDataValue("account_type", "")
                            val accountLast4 = apiError.getDataValue("account_last4", "")
                            val accountHolder = apiError.getDataValue("account_holder", "")
                            val accountExpiration =
                                apiError.getDataValue("account_expiration", "")
                            val message = apiError.getDataValue("message", "")
                            val businessDaysToDeposit =
                                apiError.getDataValue("businessDaysToDeposit", 0)
                            // Only an exact ACH match builds an ACH item. Any other value,
                            // including the empty default, is typed as DEBIT.
                            val pendingFundsAccount =
                                if (accountType == MoveFundsType.ACH.type) {
                                    FundingAccountItem.Builder.ofType(
                                        PendingVerificationInfo(
                                            id = accountId.toInt(),
                                            type = MoveFundsType.ACH.type,
                                            accountHolder = accountHolder,
                                            accountExpiration = accountExpiration,
                                            accountLast4 = accountLast4,
                                            businessDaysToDeposit = businessDaysToDeposit,
                                            message = message,
                                            createdById = null
                                        )
                                    )
                                } else {
                                    FundingAccountItem.Builder.ofType(
                                        PendingVerificationInfo(
                                            id = accountId.toInt(),
                                            type = MoveFundsType.DEBIT.type,
                                            accountHolder = accountHolder,
                                            accountExpiration = accountExpiration,
                                            accountLast4 = accountLast4,
                                            businessDaysToDeposit = businessDaysToDeposit,
                                            message = message,
                                            createdById = null
                                        )
                                    )
                                }
                            // On first app open the error is not shown as a failure. The pending
                            // account is passed on so the caller can check the funding source.
                            if (isFirstAppOpen) {
                                MoveMoneyState.ShouldCheckFundingSource(
                                    pendingFundsAccount
                                )
                            } else {
                                // Only SendMoney in PARENT_MODE or one of the two parent
                                // invest-fund modes gets the verification prompt with the account.
                                // Every other action gets a toast with the server message.
                                when {
                                    action is MoveMoneyAction.SendMoney && (action.helper.mode == MoveMoneyMode.PARENT_MODE ||
                                            action.helper.mode.isParentInvestFundMode()) -> MoveMoneyState.NeedsVerificationError(
                                        message = "Please verify your funding account before adding money.",
                                        fundingAccountItem = pendingFundsAccount
                                    )
                                    else -> MoveMoneyState.MoneySent.Error.BasicError(
                                        ToastMessage.error(
                                            apiError.message
                                        )
                                    )
                                }
                            }

                        }
                        // ProcessOrder only gets a toast. Any other action gets
                        // InsufficientFundsError, which carries the whole APIError and the action
                        // so the next screen can use them.
                        apiError.matchesCause("ERR_INSUFFICIENT_FUNDING") -> {
                            when (action) {
                                is MoveMoneyAction.ProcessOrder -> MoveMoneyState.MoneySent.Error.BasicError(
                                    ToastMessage.error(
                                        apiError.message
                                    )
                                )
                                else -> MoveMoneyState.MoneySent.InsufficientFundsError(apiError, action)
                            }
                        }
                        apiError.matchesCause("ERR_BANK_AUTH_REQUIRED") -> {
                            val message = apiError.message
                            val publicToken = apiError.getDataValue("public_token", "")
                            // The account id here is read with an Int default of -1, unlike the
                            // Double read in the verification branch.
                            val accountId = apiError.getDataValue("account_id", -1)
                            MoveMoneyState.MoneySent.BankAuthRequired(publicToken, accountId, message)
                        }
                        apiError.matchesCause("ERR_BANK_ADD_REQUIRED") -> {
                            val message = apiError.message
                            MoveMoneyState.MoneySent.BankAddRequired(message)
                        }
                        // All three limit causes share one helper. There, toggles and the data
                        // flags pick the state; the cause code only matters for the headline.
                        apiError.matchesCause("ERR_MAX_DAILY_LIMIT") ||
                                apiError.matchesCause("ERR_MAX_MONTHLY_LIMIT") ||
                                apiError.matchesCause("ERR_MAX_ROLLING_LIMIT") -> {
                            getStateWhenMaxLimitIsReached(apiError, throwable)
                        }
                        else -> {
                            // This inner when returns a state only for a pending request from a
                            // parent non-trade SendMoney. A null result hands the error to the
                            // toggle-gated checks after the elvis.
                            when {
                                apiError.matchesCause("ERR_PENDING_REQUEST_EXISTS") &&
                                        action is MoveMoneyAction.SendMoney && action.helper.mode.isAnyParentNonTradeMode -> {
                                    // The id counts only when the data value is a Double. A
                                    // missing key or a value of any other type gives -1, which
                                    // leads to a plain error toast.
                                    val fundingRequestId = apiError.data
                                        .get("pendingFundingRequestId")
                                        ?.let { (it as? Double)?.toInt() }
                                        ?: -1

                                    val toastMessage = ToastMessage.error(
                                        errorMessage.ifEmpty { apiError.message }
                                    )
                                    // return@onErrorReturn leaves the lambda at once, so neither
                                    // the elvis chain below nor the outer branches are reached.
                                    return@onErrorReturn when (fundingRequestId) {
                                        -1 -> MoveMoneyState.MoneySent.Error.BasicError(toastMessage)
                                        else -> {
                                            // Reset the pending transaction and the selectable accounts
                                            val sendAction = action.helper
                                            // These assignments change the helper held by the
                                            // action in place, so anything else holding the same
                                            // helper sees the reset transaction and the empty
                                            // account list.
                                            sendAction.transaction.id = 5000
                                            sendAction.transaction.amount = "0"
                                            sendAction.accounts = listOf()
                                            MoveMoneyState.MoneySent.PendingFundingRequestError(
                                                fundingRequestId,
                                                toastMessage
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    null
                                }
                            } ?: when {
                                // ERR_INVALID_DEBIT and ERR_RISK_LIMIT get their own states only
                                // while their toggles are on. With a toggle off they end in the
                                // BasicError toast below.
                                apiError.matchesCause("ERR_INVALID_DEBIT")
                                        && featureToggleProvider.isFeatureToggleEnabled(
                                    CommonFeatureToggle.invalidDebitError
                                ) -> {
                                    MoveMoneyState.InvalidDebitError(apiError.message)
                                }
                                apiError.matchesCause("ERR_RISK_LIMIT")
                                        && featureToggleProvider.isFeatureToggleEnabled(
                                    CommonFeatureToggle.updatedLoadLimits) -> {
                                    // units and nanos come from the APIError through
                                    // LoadLimitError and are truncated to Int before use.
                                    val updatedLoadLimitError = LoadLimitError(apiError)
                                    val amount =
                                        StringUtils.calculateBalance(
                                            updatedLoadLimitError.units.toInt(),
                                            updatedLoadLimitError.nanos.toInt()
                                        )
                                    val errorString = getErrorString(updatedLoadLimitError)
                                    // Both parts must be zero for the zero-limit state. For
                                    // example, units 0 and nanos 500000000 still go to
                                    // UpdatedLoadLimitError with the computed amount.
                                    if (updatedLoadLimitError.units.toInt() == 0 && updatedLoadLimitError.nanos.toInt() == 0) {
                                        MoveMoneyState.UpdatedLoadLimitZeroError(errorString)
                                    } else {
                                        MoveMoneyState.UpdatedLoadLimitError(amount, errorString)
                                    }
                                }
                                else -> MoveMoneyState.MoneySent.Error.BasicError(
                                    ToastMessage.error(
                                        errorMessage.ifEmpty { apiError.message }
                                    )
                                )

                            }
                        }
                    }
                } else {
                    // Non-API failures, including timeouts that the first block did not map, use
                    // the caller's message or the text from getUserFriendlyApiError.
                    MoveMoneyState.MoneySent.Error.BasicError(
                        ToastMessage.error(
                            errorMessage.ifEmpty {
                                throwable.getUserFriendlyApiError()
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Groups the two modes in which a parent funds cash investing. The verification branch treats
     * them like PARENT_MODE.
     */
    private fun MoveMoneyMode.isParentInvestFundMode(): Boolean =
        this == MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE ||
                this == MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE

    /**
     * Picks one of three limit states. The reconnect state needs the toggle on, auth required and
     * no upgrade. Otherwise any available upgrade wins, and everything else becomes
     * MaxMonthlyLimit with the allowed amount.
     */
    private fun getStateWhenMaxLimitIsReached(
        errorResponse: APIError,
        throwable: Throwable
    ): MoveMoneyState {
        val upgradeAvailable =
            errorResponse.getDataValue(API_ERROR_ARG_UPGRADE_AVAILABLE, false)
        val authRequired = errorResponse.getDataValue(API_ERROR_ARG_AUTH_REQUIRED, false)
        val changeLoadLimitErrorToggle =
            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.changeLoadLimitError)
        val upgradeMessage =
            errorResponse.getDataValue(API_ERROR_ARG_UPGRADE_MESSAGE, "").ifEmpty { null }

        return when {
            // With the toggle off, auth_required has no effect: auth required and no upgrade goes
            // to MaxMonthlyLimit, not to reconnect.
            changeLoadLimitErrorToggle && authRequired && !upgradeAvailable -> {
                MoveMoneyState.MoneySent.MaxLimitReconnectRequired(
                    getMaxLimitReconnectHeadlineResIdWhenChangeLoadLimitErrorEnabled(
                        errorResponse
                    ),
                    upgradeMessage,
                    errorResponse.getDataValue(API_ERROR_ARG_FUNDING_ACCOUNT_ID, -1)
                )
            }
            upgradeAvailable -> {
                MoveMoneyState.MoneySent.MaxLimitUpgradeAvailable(
                    getMaxLimitReachedHeadlineResId(errorResponse),
                    upgradeMessage
                )
            }
            else -> {
                val allowedLoadAmount =
                    errorResponse.getDataValue(API_ERROR_ARG_ALLOWED_LOAD_AMOUNT, 0.0)
                MoveMoneyState.MoneySent.MaxMonthlyLimit(throwable, allowedLoadAmount)
            }
        }
    }

    /**
     * The window arrives as a number and is truncated by toInt. For example, 3.0 becomes 3 and
     * picks the three-day title. The -1.0 default, or any value other than 1, 3 or 30, picks the
     * alternative title.
     */
    private fun getMaxLimitReconnectHeadlineResIdWhenChangeLoadLimitErrorEnabled(errorResponse: APIError): Int =
        when (errorResponse.getDataValue(API_ERROR_ARG_WINDOW, MAX_SPENDING_LIMIT_UNKNOWN).toInt()) {
            MAX_SPENDING_LIMIT_REACHED_DAY -> R.string.move_money_add_money_upgrade_to_plaid_dialog_title_one_day
            MAX_SPENDING_LIMIT_REACHED_THREE_DAYS -> R.string.move_money_add_money_upgrade_to_plaid_dialog_title_three_days
            MAX_SPENDING_LIMIT_REACHED_MONTH -> R.string.move_money_add_money_upgrade_to_plaid_dialog_title_month
            else -> R.string.move_money_add_money_upgrade_to_plaid_dialog_title_alternative
        }

    /**
     * This compares the raw code rather than calling matchesCause. Only ERR_MAX_DAILY_LIMIT gets
     * the daily title; monthly, rolling and any other code get the monthly title.
     */
    private fun getMaxLimitReachedHeadlineResId(errorResponse: APIError): Int {
        return if (errorResponse.code == "ERR_MAX_DAILY_LIMIT") {
            R.string.move_money_add_money_upgrade_to_plaid_dialog_title_daily
        } else {
            R.string.move_money_add_money_upgrade_to_plaid_dialog_title_monthly
        }
    }

    private fun getErrorString(
        loadLimitError: LoadLimitError,
    ): String {
        // With an account present, the bank name and the account are formatted into the template.
        // Without one, the text is only the bank name passed through capitalizeFirst.
        val account = loadLimitError.account
        return account?.let {
            resourceProvider.getString(
                R.string.move_money_funds_updated_load_limit_bank_name_template,
                loadLimitError.bankName, it
            )
        } ?: loadLimitError.bankName.capitalizeFirst()
    }

    companion object {
        /**
         * Keys read from the APIError data map. They are shared by the NSF branches and the
         * max-limit helpers.
         */
        private const val API_ERROR_ARG_ALLOWED_LOAD_AMOUNT = "allowed_load_amount"
        private const val API_ERROR_ARG_AUTH_REQUIRED = "auth_required"
        private const val API_ERROR_ARG_UPGRADE_AVAILABLE = "upgrade_available"
        private const val API_ERROR_ARG_UPGRADE_MESSAGE = "upgrade_message"
        private const val API_ERROR_ARG_WINDOW = "window"
        private const val API_ERROR_ARG_FUNDING_ACCOUNT_ID = "funding_account_id"
        /**
         * Window lengths in days, compared against the window value after toInt.
         */
        private const val MAX_SPENDING_LIMIT_REACHED_MONTH = 30
        private const val MAX_SPENDING_LIMIT_REACHED_THREE_DAYS = 3
        private const val MAX_SPENDING_LIMIT_REACHED_DAY = 1
        /**
         * A Double so that it matches the numeric type of the window value being read. It is
         * truncated to -1 before the match, where it falls to the alternative title.
         */
        private const val MAX_SPENDING_LIMIT_UNKNOWN = -1.0
    }
}
