/*
 * Lists the events that the general-savings fly-up emits: two plain move-money taps, and a
 * round-up change that carries the configuration with isActive already toggled.
 */
package me.greenlight.save.ui.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.save.ui.roundups.RoundUpConfiguration

@ExcludeFromGeneratedCoverageReport
internal sealed class GeneralSavingsFlyUpClicks : FlyUpClicks {
    object MoveMoneyIn : GeneralSavingsFlyUpClicks()
    object MoveMoneyOut : GeneralSavingsFlyUpClicks()
    data class RoundUpConfigChanged(val roundUpdConfiguration: RoundUpConfiguration) : GeneralSavingsFlyUpClicks()
}
