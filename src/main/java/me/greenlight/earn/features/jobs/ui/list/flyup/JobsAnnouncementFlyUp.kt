/*
 * Shows a jobs announcement that is closed through its close button. onCreate turns off
 * cancelling, and a click on the button records in EarnSharedPreferences that the announcement is
 * disabled, then dismisses the sheet.
 */
package me.greenlight.earn.features.jobs.ui.list.flyup

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsAnnouncementFlyUpBinding
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class JobsAnnouncementFlyUp(
    context: Context,
    private val earnSharedPreferences: EarnSharedPreferences,
) : BasicFlyUp(context, R.layout.earn_jobs_announcement_fly_up) {

    private var binding: EarnJobsAnnouncementFlyUpBinding? = null

    override fun onSetContentView(view: View) {
        binding = EarnJobsAnnouncementFlyUpBinding.bind(view).apply {
            buttonCloseJobsAnnouncement.setOnClickListener {
                // The flag is written before dismiss, so it is recorded every time the sheet is
                // closed through this button.
                earnSharedPreferences.markJobsFeatureAnnouncementDisabled()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off cancelling by back press or outside tap, so from the UI the close button is
        // the way to close the sheet.
        super.setCancelable(false)
    }
}
