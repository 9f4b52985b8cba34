/*
 * Singleton UI event with no payload; one shared instance serves every emission.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

object NavigateToReasons : CoreRetentionPlanWarningUiEvent()
