/*
 * Prescreen data as received, where the status may be null.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditDashboardPrescreenDTO(val status: PrescreenStatus?)
