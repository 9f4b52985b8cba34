/*
 * Runs a screen of credit alert switches. User actions either fetch the notification preferences
 * or post a change through the repository, and each result is folded into the view state. Viewing
 * the screen or tapping try again loads the preferences, showing a loading flag while waiting or a
 * full-screen error on failure. A toggle flips the chosen row at once, disables every row and
 * shows a loading toast until the post returns. Rows are identified by their localized title,
 * which both selects the request field and finds the row to flip or revert.
 */
package me.greenlight.credit.alerts

import javax.inject.Inject

import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditNotificationPreferencesResponse
import me.greenlight.platform.core.data.credit.account.CreditUpdateNotificationPreferencesRequest
import me.greenlight.platform.refresh.repository.CreditAccountRepository

class CreditAccountAlertsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val repository: CreditAccountRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val creditAccountDataCache: CreditAccountDataCache,
) : MVIViewModel<
        CreditAccountAlertsUserAction,
        CreditAccountAlertsViewState,
        CreditAccountAlertsSideEffect>(
    CreditAccountAlertsViewState(),
    schedulersProvider
) {

    override fun handleUserAction(
        action: CreditAccountAlertsUserAction,
        currentState: CreditAccountAlertsViewState
    ) {
        // ViewScreen and ClickTryAgain share one fetch path, so a retry behaves exactly like the
        // first load.
        when (action) {
            is CreditAccountAlertsUserAction.ToggleSwitch -> {
                updateAlertsAndNotificationsPreference(action.creditAlertsAndNotifications)
            }
            CreditAccountAlertsUserAction.ViewScreen,
            CreditAccountAlertsUserAction.ClickTryAgain -> {
                fetchAlertsAndNotifications()
            }
        }
    }

    private fun updateAlertsAndNotificationsPreference(
        creditAlertsAndNotifications: CreditAlertsAndNotifications
    ) {
        // The local state changes before the request is made, so every switch is disabled while
        // the post is in flight. The toggled item already carries the new isChecked value, and
        // that value goes into the request.
        handleUpdateLoading(creditAlertsAndNotifications)

        val request = repository.postNotificationPreferences(
            createRequest(creditAlertsAndNotifications)
        )

        // Both callbacks end the disabled state. Success rebuilds the whole list from the server
        // response, while an error reverts only the toggled row.
        request.subscribe(
                { handleUpdateSuccess(it) },
                { handleUpdateError(creditAlertsAndNotifications, it) }
            ).addToCompositeDisposable()
    }

    /**
     * Copies each row, giving the row whose title matches the requested isChecked and setting
     * isEnabled false on every row. For example, toggling the payment row to true leaves the other
     * rows' values unchanged but greys them all out.
     */
    private fun handleUpdateLoading(creditAlertsAndNotifications: CreditAlertsAndNotifications) {
        emitSideEffect(CreditAccountAlertsSideEffect.ShowLoadingToast)

        updateState {
            copy(
                alertsList = this.alertsList.map {
                    CreditAlertsAndNotifications(
                        title = it.title,
                        subTitle = it.subTitle,
                        isChecked = if (it.title == creditAlertsAndNotifications.title) {
                            creditAlertsAndNotifications.isChecked
                        } else {
                            it.isChecked
                        },
                        isEnabled = false,
                    )
                }
            )
        }
    }

    /**
     * Picks which single request field to set by comparing the title with the localized row
     * titles. A title that matches none produces a request with no argument given.
     */
    private fun createRequest(
        creditAlertsAndNotifications: CreditAlertsAndNotifications
    ) = with(creditAlertsAndNotifications) {
        when (title) {
            resourceProvider.getString(R.string.credit_account_item_purchases_title) -> {
                // The purchase case passes isChecked as the first positional argument, unlike the
                // named arguments in the other cases.
                CreditUpdateNotificationPreferencesRequest(isChecked)
            }
            resourceProvider.getString(R.string.credit_account_item_payment_applied_title) -> {
                CreditUpdateNotificationPreferencesRequest(paymentAlert = isChecked)
            }
            resourceProvider.getString(R.string.credit_account_item_statement_received_title) -> {
                CreditUpdateNotificationPreferencesRequest(statementAlert = isChecked)
            }
            else -> {
                CreditUpdateNotificationPreferencesRequest()
            }
        }
    }

    /**
     * Replaces the list entirely with the server's three values. The rows come back enabled
     * through createAlertsList's default, and any full-screen error is cleared.
     */
    private fun handleUpdateSuccess(response: CreditNotificationPreferencesResponse) {
        emitSideEffect(CreditAccountAlertsSideEffect.HideLoadingToast)
        updateState {
            copy(
                alertsList = createAlertsList(
                    purchaseAlert = response.pushNotificationPreferences.purchaseAlert,
                    paymentAlert = response.pushNotificationPreferences.paymentAlert,
                    statementAlert = response.pushNotificationPreferences.statementAlert
                ),
                showFullScreenError = false,
            )
        }
    }

    private fun handleUpdateError(
        creditAlertsAndNotifications: CreditAlertsAndNotifications,
        throwable: Throwable,
    ) {
        emitSideEffect(CreditAccountAlertsSideEffect.HideLoadingToast)
        // The failure is converted to a UI error tagged with POST before the rows are reverted.
        emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))

        // Revert the toggled switch and re-enable all switches
        updateState {
            copy(
                alertsList = this.alertsList.map {
                    CreditAlertsAndNotifications(
                        title = it.title,
                        subTitle = it.subTitle,
                        isChecked = if (it.title == creditAlertsAndNotifications.title) {
                            // Negates the current value, which holds the value set by
                            // handleUpdateLoading. An optimistic true therefore becomes false
                            // again, restoring the earlier state only if the row hasn't changed
                            // since.
                            !it.isChecked
                        } else {
                            it.isChecked
                        },
                        isEnabled = true,
                    )
                }
            )
        }
    }

    private fun fetchAlertsAndNotifications() {
        // Clearing the error before loading means try again hides the error screen while the fetch
        // runs.
        updateState { copy(isLoading = true, showFullScreenError = false) }

        val request = repository.getNotificationPreferences()

        request.subscribe(
                { response ->
                    updateState {
                        copy(
                            isLoading = false,
                            alertsList = createAlertsList(
                                purchaseAlert = response.pushNotificationPreferences.purchaseAlert,
                                paymentAlert = response.pushNotificationPreferences.paymentAlert,
                                statementAlert = response.pushNotificationPreferences.statementAlert
                            ),
                            showFullScreenError = false,
                        )
                    }
                },
                {
                    // On failure the existing alertsList is kept as it was; only the loading and
                    // error flags change.
                    updateState { copy(isLoading = false, showFullScreenError = true) }
                }
            ).addToCompositeDisposable()
    }

    /**
     * Builds the rows in a fixed order (purchase, payment, statement) and includes each one only
     * if its cache flag is on, so all flags off gives an empty list. The purchase subtitle uses
     * the primary text only when both the payment and statement flags are on. For example, with
     * purchase and payment on and statement off, two rows appear and the purchase row uses the
     * auth-user subtitle.
     */
    private fun createAlertsList(
        purchaseAlert: Boolean,
        paymentAlert: Boolean,
        statementAlert: Boolean,
        isEnabled: Boolean = true,
    ): List<CreditAlertsAndNotifications> {
        val list = mutableListOf<CreditAlertsAndNotifications>()
        // These cache checks are repeated on every rebuild, so visibility follows the cache, not
        // the response.
        val showPrimarySubtitle = creditAccountDataCache.isNotificationPaymentAlertEnabled() &&
                creditAccountDataCache.isNotificationStatementAlertEnabled()

        val purchaseNotifications = CreditAlertsAndNotifications(
            title = resourceProvider.getString(R.string.credit_account_item_purchases_title),
            subTitle = if (showPrimarySubtitle) {
                resourceProvider.getString(R.string.credit_account_item_purchases_subtitle_primary)
            } else {
                resourceProvider.getString(R.string.credit_account_item_purchases_subtitle_auth_user)
            },
            purchaseAlert,
            isEnabled,
        )

        val paymentNotifications = CreditAlertsAndNotifications(
                title = resourceProvider.getString(R.string.credit_account_item_payment_applied_title),
            subTitle = resourceProvider.getString(R.string.credit_account_item_payment_applied_subtitle),
                paymentAlert,
                isEnabled,
            )

        val statementNotifications = CreditAlertsAndNotifications(
            title = resourceProvider.getString(R.string.credit_account_item_statement_received_title),
            subTitle = resourceProvider.getString(R.string.credit_account_item_statement_received_subtitle),
            statementAlert,
            isEnabled,
        )

        if (creditAccountDataCache.isNotificationPurchaseAlertEnabled()) {
            list.add(purchaseNotifications)
        }
        if (creditAccountDataCache.isNotificationPaymentAlertEnabled()) {
            list.add(paymentNotifications)
        }
        if (creditAccountDataCache.isNotificationStatementAlertEnabled()) {
            list.add(
                statementNotifications
            )
        }
        return list
    }
}
