/*
 * Event that tells the screen to open the Infinity stickiest feature screen.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

class NavigateToInfinityStickiestFeature : MaxToInfinityEntryUiEvent()
