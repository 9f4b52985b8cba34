/*
 * Event that tells the screen to return to the plans list.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

class NavigateBackToPlans : MaxToInfinityEntryUiEvent()
