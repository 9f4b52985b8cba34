/*
 * Lists three custom card variations: a control and two alternatives.
 */
package me.greenlight.debit.v1.customcard.model

enum class CustomCardVariation {
  CONTROL,
  VARIATION_ONE,
  VARIATION_TWO
}
