/*
 * Pairs a toast's text with its ToastData display type.
 */
package me.greenlight.domain.movemoney

import me.greenlight.invest.recurringinvestment.details.ToastData

data class ToastMessage(
    val message: String,
    val type: ToastData.ToastType
)
