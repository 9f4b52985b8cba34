/*
 * Drives the authorized-user disclosures screen. ViewScreen stores the passed user data and
 * full-limit flag and sets a title. ClickYes sends an add-authorized-user request built from that
 * stored data, and ClickCancel navigates back. ViewScreen must come before ClickYes, since the
 * request reads the fields ViewScreen fills. While the request runs the loading toast shows and
 * Continue is disabled; either outcome re-enables Continue and hides the toast, then navigates or
 * emits a UI error.
 */
package me.greenlight.credit.authuserdisclosures

import javax.inject.Inject

import me.greenlight.common.extensions.getDOB
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditAddAuthorizedUserRequest
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.CreditAccountRepository

class CreditAuthUserDisclosuresViewModel
@Inject
constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val analytics: Analytics,
) :
    MVIViewModel<
        CreditAuthUserDisclosuresAction,
        CreditAuthUserDisclosuresState,
        CreditAuthUserDisclosuresSideEffect
    >(
        initialState = CreditAuthUserDisclosuresState.InitialState(),
        schedulersProvider = schedulersProvider,
    ) {
    // Null until ViewScreen sets it, then replaced by the server's copy on success so navigation
    // passes the returned id and role.
    private var userData: CreditEnhancedAddAuthorizedUserData? = null
    // Kept from ViewScreen only to forward in NavigateToCardIsOnTheWay after a successful add.
    private var isFullCreditLimit: Boolean = false

    override fun handleUserAction(
        action: CreditAuthUserDisclosuresAction,
        currentState: CreditAuthUserDisclosuresState,
    ) {
        when (action) {
            is CreditAuthUserDisclosuresAction.ViewScreen -> {
                analytics.logEvent("Credit AU Terms Viewed")
                userData = action.creditEnhancedAddAuthorizedUserData
                isFullCreditLimit = action.isFullCreditLimit
                // With full credit limit the title is formatted with the first name, which is null
                // if no user data was passed; otherwise a fixed title is used.
                val title =
                    if (action.isFullCreditLimit) {
                        resourceProvider.getString(
                            R.string.credit_auth_user_disclosures_full_credit_limit_title,
                            action.creditEnhancedAddAuthorizedUserData?.firstName,
                        )
                    } else {
                        resourceProvider.getString(R.string.credit_auth_user_disclosures_title)
                    }
                updateState { CreditAuthUserDisclosuresState.InitialState(title) }
            }
            is CreditAuthUserDisclosuresAction.ClickYes -> {
                // Logged before the request starts, so each tap is recorded whether or not the add
                // succeeds.
                analytics.logEvent(
                    "CTA Tapped",
                    mapOf("button" to "credit_au_terms_accepted")
                )
                addAuthorizedUser()
            }
            is CreditAuthUserDisclosuresAction.ClickCancel -> {
                emitSideEffect(CreditAuthUserDisclosuresSideEffect.NavigateToAuthUserEntryPoint)
            }
        }
    }

    // Builds the request from the stored userData; if it is null, id, dob and limit are sent as
    // null and both names as empty strings.
    private fun addAuthorizedUser() {
        emitSideEffect(CreditAuthUserDisclosuresSideEffect.ShowLoadingToast)
        // Continue stays disabled until one of the two callbacks below re-enables it.
        updateState { CreditAuthUserDisclosuresState.ContinueButtonState(false) }
        val disposable =
            creditAccountRepository
                .addAuthorizedUser(
                    CreditAddAuthorizedUserRequest(
                        userData?.glUserId,
                        userData?.firstName.orEmpty(),
                        userData?.lastName.orEmpty(),
                        userData?.dob?.getDOB(),
                        userData?.spendLimit,
                    )
                )
                .subscribe(
                    {
                        // Rebuilt from the response so the next screen gets server values; a
                        // missing dob becomes an empty string and the velocity-control spend limit
                        // goes through toInt.
                        userData =
                            CreditEnhancedAddAuthorizedUserData(
                                it.id,
                                it.glUserId,
                                it.firstName,
                                it.lastName,
                                it.creditRole,
                                dob = it.dob ?: "",
                                spendLimit = it.velocityControl.spendLimit.toInt(),
                            )

                        // Order on success: re-enable Continue, hide the toast, then navigate with
                        // the refreshed userData.
                        updateState { CreditAuthUserDisclosuresState.ContinueButtonState(true) }
                        emitSideEffect(CreditAuthUserDisclosuresSideEffect.HideLoadingToast)
                        emitSideEffect(
                            CreditAuthUserDisclosuresSideEffect.NavigateToCardIsOnTheWay(
                                userData,
                                isFullCreditLimit,
                            )
                        )
                    },
                    { throwable ->
                        updateState { CreditAuthUserDisclosuresState.ContinueButtonState(true) }
                        emitSideEffect(CreditAuthUserDisclosuresSideEffect.HideLoadingToast)
                        // The throwable is mapped as a POST failure and sent through the base
                        // class's error channel rather than as a side effect.
                        emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
                    }
                )
        // Adds the subscription to the view model's composite disposable, which the base class
        // manages.
        disposable.addToCompositeDisposable()
    }
}
