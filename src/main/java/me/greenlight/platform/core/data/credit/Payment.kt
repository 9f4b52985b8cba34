/*
 * Parcelable record of one credit payment, with its date kept as a string and amount as Double.
 */
package me.greenlight.platform.core.data.credit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
    val token: String,
    val paymentDate: String,
    val amount: Double,
    val status: TransactionStatus,
    val type: PaymentType
) : Parcelable
