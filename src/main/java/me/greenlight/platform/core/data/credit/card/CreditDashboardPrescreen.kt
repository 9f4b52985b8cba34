/*
 * Dashboard prescreen model whose status defaults to INVALID when none is given.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditDashboardPrescreen(val status: PrescreenStatus = PrescreenStatus.INVALID)
