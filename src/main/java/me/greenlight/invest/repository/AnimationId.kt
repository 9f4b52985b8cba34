/*
 * Known animation keys; the converter falls back to INVEST_PIE for unknown values.
 */
package me.greenlight.invest.repository

enum class AnimationId(val value: String) {
  INVEST_PIE("invest_pie"),
  PHONE_KEY("phone_key")
}
