@file:JvmName("InsufficientFundHelperInterfaceImplKt")

package me.greenlight.domain.invest.v2.impl

import me.greenlight.invest.moneymove.InsufficientFundsDataModel
import me.greenlight.movemoney.v1.util.InsufficientFundsDataModel as InsufficientFundsDataModelV1

/**
 * Field-for-field copy.
 */
fun InsufficientFundsDataModelV1.toInvestInsufficientFundsDataModel(): InsufficientFundsDataModel =
    InsufficientFundsDataModel(
        title = title,
        body = body,
        subtitle_one = subtitle_one,
        subtitle_two = subtitle_two
    )
