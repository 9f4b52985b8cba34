package me.greenlight.movemoney.util

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import me.greenlight.movemoney.ui.amount.Amount

/**
 * Uses US digit grouping, so 1234567 becomes "$1,234,567".
 */
fun BigDecimal.formatToUSCurrency(): String =
  "$${NumberFormat.getNumberInstance(Locale.US).format(this).toString()}"

// Formats the whole part and keeps the fractional part exactly as it was entered
fun Amount.formatToUSCurrency() =
  raw.split(Regex("((?=\\.))")).let { amountParts ->
    BigDecimal(amountParts[0]).formatToUSCurrency().let { formattedAmount ->
      if (amountParts.size > 1) {
        // The lookahead split keeps the dot on the second part, so "1234.5" becomes "$1,234" plus
        // ".5", giving "$1,234.5".
        formattedAmount + amountParts[1]
      } else {
        formattedAmount
      }
    }
  }
