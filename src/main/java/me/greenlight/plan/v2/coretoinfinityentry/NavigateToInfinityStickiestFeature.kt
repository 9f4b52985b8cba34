/*
 * Event with no data that sends the user to the Infinity stickiest feature.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class NavigateToInfinityStickiestFeature : CoreToNextPlanEntryUiEvent()
