/*
 * All-nullable counterpart of AutoPay, converted to it by toAutoPay, which replaces missing token,
 * id, date and type.
 */
package me.greenlight.platform.core.data.credit.autopay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayDTO(
    val token: String?,
    val fundingSourceId: Int?,
    val paymentDate: String?,
    val paymentType: String?,
    val amount: Double?,
    val impactDate: String?
) : Parcelable
