/*
 * Holds a shared string constant for the 3DS confirmation step.
 */
package me.greenlight.movemoney.external

object CommonConstants {
  const val CONFIRM_3DS = "CONFIRM_3DS"
}
