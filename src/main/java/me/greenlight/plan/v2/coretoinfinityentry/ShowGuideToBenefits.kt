/*
 * Event that carries the URL of the benefits guide to be shown.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal data class ShowGuideToBenefits(val url: String) : CoreToNextPlanEntryUiEvent()
