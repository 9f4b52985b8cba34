@file:JvmName("InsufficientFundHelperInterfaceImplKt")

package me.greenlight.domain.invest.v2.impl

import me.greenlight.invest.moneymove.InsufficientFundsDataModel
import me.greenlight.movemoney.v1.util.InsufficientFundsDataModel as InsufficientFundsDataModelV1

/**
 * Field-for-field copy; the snake_case subtitles map to camelCase names.
 */
fun InsufficientFundsDataModelV1.toInvestInsufficientFundsDataModel(): InsufficientFundsDataModel =
    InsufficientFundsDataModel(
        title = title,
        body = body,
        subtitleOne = subtitle_one,
        subtitleTwo = subtitle_two
    )
