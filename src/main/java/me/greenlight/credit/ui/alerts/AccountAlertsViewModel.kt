/*
 * Loads push-notification preferences for a credit account and lets the user toggle them,
 * publishing screen state through a StateFlow. Construction triggers fetchAlertsAndNotifications,
 * which moves the state from Loading to Alerts or FullscreenError. A toggle flips the row in the
 * current Alerts state at once and posts a request for that one preference. On success the whole
 * list is rebuilt from the server response; on failure handleUpdateError flips the row back and
 * shows an error toast. Which rows appear is decided by availability flags read from
 * accountDataCache each time the list is built.
 */
package me.greenlight.credit.ui.alerts

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.greenlight.credit.R
import me.greenlight.credit.data.models.NotificationPreferencesResponse
import me.greenlight.credit.data.models.UpdateNotificationPreferencesRequest
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.credit.ui.alerts.AccountAlertsEvent.HideLoadingToast
import me.greenlight.credit.ui.alerts.AccountAlertsEvent.ShowErrorToast
import me.greenlight.credit.ui.alerts.AccountAlertsEvent.ShowLoadingToast
import me.greenlight.credit.ui.alerts.AccountAlertsState.Alerts
import me.greenlight.credit.ui.alerts.AccountAlertsState.FullscreenError
import me.greenlight.credit.ui.alerts.AccountAlertsState.Loading
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

class AccountAlertsViewModel @Inject constructor(
    private val repository: CreditAccountRepository,
    private val resourceProvider: ResourceProvider,
    private val accountDataCache: AccountDataCache,
) : CreditViewModel() {
    private val _uiState = MutableStateFlow<AccountAlertsState>(Loading)
    /**
     * Only Alerts carries a one-shot event: it is copied with uiEvent set when the queued event is
     * an AccountAlertsEvent, and null otherwise, while Loading and FullscreenError pass through
     * unchanged.
     */
    val uiState = _uiState.combineWithEventQueue { state, event ->
        when (state) {
            is Alerts -> state.copy(uiEvent = event as? AccountAlertsEvent)
            else -> state
        }
    }

    init {
        fetchAlertsAndNotifications()
    }

    fun fetchAlertsAndNotifications() {
        // Resetting to Loading first means a retry from FullscreenError shows the loading state
        // again instead of the old error.
        _uiState.value = Loading
        // An exception from either call below ends in FullscreenError, so no partial list is ever
        // shown.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ -> _uiState.value = FullscreenError },
        ) {
            // Runs before the preferences request; createAlertsList later reads its availability
            // flags from this same cache.
            accountDataCache.fetchAccountSummary()
            val response = repository.getNotificationPreferences()
            _uiState.value = Alerts(
                createAlertsList(
                    purchaseAlert = response.pushNotificationPreferences.purchaseAlert,
                    paymentAlert = response.pushNotificationPreferences.paymentAlert,
                    statementAlert = response.pushNotificationPreferences.statementAlert,
                ),
            )
        }
    }

    fun updateAlertsAndNotificationsPreference(alert: AlertsAndNotifications) {
        emitUiEvent(ShowLoadingToast(resourceProvider.getString(R.string.default_loading)))
        // Optimistic update: the alert passed in already holds the requested isChecked value, so
        // the switch moves before the server answers.
        toggleAlert(alert, alert.isChecked)
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleUpdateError(alert, throwable)
            },
        ) {
            val request = createRequest(alert)
            val response = repository.postNotificationPreferences(request)
            emitUiEvent(HideLoadingToast)
            // The list is rebuilt from the response instead of being kept as toggled, so every row
            // reflects the server's values.
            handleUpdateSuccess(response)
        }
    }

    private fun createRequest(alert: AlertsAndNotifications): UpdateNotificationPreferencesRequest {
        // Only the field for the toggled alert is set; an unrecognised id yields a request built
        // entirely from constructor defaults.
        return when (alert.id) {
            "PurchaseID" -> UpdateNotificationPreferencesRequest(purchaseAlert = alert.isChecked)
            "PaymentID" -> UpdateNotificationPreferencesRequest(paymentAlert = alert.isChecked)
            "StatementID" -> UpdateNotificationPreferencesRequest(statementAlert = alert.isChecked)
            else -> UpdateNotificationPreferencesRequest()
        }
    }

    private fun handleUpdateSuccess(response: NotificationPreferencesResponse) {
        _uiState.value = Alerts(
            createAlertsList(
                purchaseAlert = response.pushNotificationPreferences.purchaseAlert,
                paymentAlert = response.pushNotificationPreferences.paymentAlert,
                statementAlert = response.pushNotificationPreferences.statementAlert,
            ),
        )
    }

    @VisibleForTesting
    fun handleUpdateError(alert: AlertsAndNotifications, throwable: Throwable) {
        emitUiEvent(HideLoadingToast)
        emitUiEvent(
            ShowErrorToast(
                throwable.message ?: getUserFriendlyApiError(throwable),
            ),
        )
        toggleAlert(alert, !alert.isChecked)
    }

    private fun toggleAlert(alert: AlertsAndNotifications, isChecked: Boolean) {
        // If the state is not Alerts, for example still Loading or FullscreenError, the toggle is
        // dropped without any change.
        val alertsAndNotificationsState = (_uiState.value as? Alerts) ?: return
        // The list and the toggled item are new copies, so the previous state keeps its flag and
        // the new state differs from it.
        val list = alertsAndNotificationsState.alertsAndNotifications.map {
            // Rows are matched by title, not id, so any rows sharing a title would all change
            // together.
            if (it.title == alert.title) it.copy(isChecked = isChecked) else it
        }
        _uiState.value = alertsAndNotificationsState.copy(list)
    }

    /**
     * isEnabled defaults to true, and both callers in this class rely on that default.
     */
    private fun createAlertsList(
        purchaseAlert: Boolean,
        paymentAlert: Boolean,
        statementAlert: Boolean,
        isEnabled: Boolean = true,
    ): List<AlertsAndNotifications> {
        val list = mutableListOf<AlertsAndNotifications>()

        // The primary subtitle is shown only when both payment and statement alerts are available
        val isSubtitle = accountDataCache.isNotificationPaymentAlertEnabled() && accountDataCache.isNotificationStatementAlertEnabled()

        // Rows appear in the fixed order purchase, payment, statement, each only when its cache
        // flag allows it; with every flag off the list is empty.
        if (accountDataCache.isNotificationPurchaseAlertEnabled()) {
            list.add(
                AlertsAndNotifications(
                    id = "PurchaseID",
                    title = resourceProvider.getString(R.string.account_item_purchases_title),
                    subTitle = resourceProvider.getString(
                        if (isSubtitle) {
                            R.string.account_item_purchases_subtitle_primary
                        } else {
                            // Example: payment alerts available but statement alerts not makes
                            // isSubtitle false, so the purchase row gets this auth_user subtitle.
                            R.string.account_item_purchases_subtitle_auth_user
                        },
                    ),
                    isChecked = purchaseAlert,
                    isEnabled = isEnabled,
                ),
            )
        }
        if (accountDataCache.isNotificationPaymentAlertEnabled()) {
            list.add(
                AlertsAndNotifications(
                    id = "PaymentID",
                    title = resourceProvider.getString(R.string.account_item_payment_applied_title),
                    subTitle = resourceProvider.getString(R.string.account_item_payment_applied_subtitle),
                    isChecked = paymentAlert,
                    isEnabled = isEnabled,
                ),
            )
        }
        if (accountDataCache.isNotificationStatementAlertEnabled()) {
            list.add(
                AlertsAndNotifications(
                    id = "StatementID",
                    title = resourceProvider.getString(R.string.account_item_statement_received_title),
                    subTitle = resourceProvider.getString(R.string.account_item_statement_received_subtitle),
                    isChecked = statementAlert,
                    isEnabled = isEnabled,
                ),
            )
        }
        return list
    }
}
