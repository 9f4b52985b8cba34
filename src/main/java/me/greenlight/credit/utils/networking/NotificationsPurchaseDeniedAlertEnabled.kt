/*
 * Reads the purchase-denied alert notification flag from an account summary, and returns a null
 * flag unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object NotificationsPurchaseDeniedAlertEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.notificationsPurchaseDeniedAlert
}
