/*
 * UI event carrying an ActiveChild, so the handler knows which kid it concerns.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import me.greenlight.platform.refresh.family.ActiveChild

class NavigateToMaxStickiestFeature(val kid: ActiveChild) : DowngradePlanWarningUiEvent()
