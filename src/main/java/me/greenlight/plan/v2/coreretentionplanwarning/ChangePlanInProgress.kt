/*
 * Carries a message string as one kind of core retention warning UI event.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

data class ChangePlanInProgress(val message: String) : CoreRetentionPlanWarningUiEvent()
