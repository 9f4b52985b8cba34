/*
 * Parcelable autopay model whose defaults fill any unset field with empty strings or zero, though
 * amount and impactDate may still be null.
 */
package me.greenlight.platform.core.data.credit.autopay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPay(
    val token: String = "",
    val fundingSourceId: Int = 0,
    val paymentDate: String = "",
    val paymentType: String = "",
    val amount: Double? = 0.0,
    val impactDate: String? = ""
) : Parcelable
