/*
 * A welcome-screen badge, holding its required type and text.
 */
package me.greenlight.invest.repository

data class BadgeDTO(val type: String, val text: String)
