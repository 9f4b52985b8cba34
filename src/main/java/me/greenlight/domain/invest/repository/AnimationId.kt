/*
 * Lists the welcome-screen animations, each paired with its lowercase string key.
 */
package me.greenlight.domain.invest.repository

enum class AnimationId(val value: String) {
    INVEST_PIE("invest_pie"),
    PHONE_KEY("phone_key"),
}
