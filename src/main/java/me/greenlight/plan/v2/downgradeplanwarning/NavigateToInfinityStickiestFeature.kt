/*
 * Data-free UI event; being a class, each instance equals only itself.
 */
package me.greenlight.plan.v2.downgradeplanwarning

class NavigateToInfinityStickiestFeature : DowngradePlanWarningUiEvent()
