package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class AccountSummaryResponse(
    val status: String,
    val currentBalance: Double,
    val availableCredit: Double,
    val apr: Double,
    val latePaymentFee: Double,
    val creditLimit: Double,
    val returnedPaymentFee: Double,
    val annualFee: Double,
    val remainingMinPaymentDue: Double,
    val remainingStatementBalance: Double,
    val velocityControl: VelocityControl?,
    val cardHeader: String,
    val features: AccountSummaryFeatures
) : Parcelable
