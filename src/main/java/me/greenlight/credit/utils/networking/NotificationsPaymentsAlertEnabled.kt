/*
 * Reads the singular notificationsPaymentAlert field even though the name is plural, and returns a
 * null flag unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object NotificationsPaymentsAlertEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.notificationsPaymentAlert
}
