/*
 * Holds the backend path from which the money experience screen is requested.
 */
package me.greenlight.accountsHub.utils

const val ACCOUNTS_HUB_SDUI_EXPERIENCE = "/v1/money-bff/sdui/experience/money"
