/*
 * Shows a fly-up announcing the chores feature. It closes only through its close button, which
 * records in EarnSharedPreferences that the announcement is disabled and then dismisses the
 * fly-up.
 */
package me.greenlight.earn.features.chores.ui.list.flyup

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresAnnouncementFlyUpBinding
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ChoresAnnouncementFlyUp(
    context: Context,
    private val earnSharedPreferences: EarnSharedPreferences
) : BasicFlyUp(context, R.layout.earn_chores_announcement_fly_up) {
    private lateinit var binding: EarnChoresAnnouncementFlyUpBinding

    override fun onSetContentView(view: View) {
        binding = EarnChoresAnnouncementFlyUpBinding.bind(view)
        binding.buttonCloseChoresAnnouncement.setOnClickListener {
            earnSharedPreferences.markChoresFeatureAnnouncementDisabled()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancel stops back presses and outside taps from closing the sheet, so
        // closing goes through the button that writes the preference.
        super.setCancelable(false)
    }
}
