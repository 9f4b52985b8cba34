/*
 * Shows a bottom-sheet fly-up built from the autofunding learn-more layout, which BasicFlyUp
 * inflates and passes to onSetContentView; the only behaviour added here is closing the sheet when
 * its close image is tapped.
 */
package me.greenlight.invest.autofunding.learnmore.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.invest.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestAutofundingLearnMoreFlyupBottomSheetBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class AutofundingLearnMoreFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.invest_autofunding_learn_more_flyup_bottom_sheet) {
    override fun onSetContentView(view: View) {
        val inflatedBinding = InvestAutofundingLearnMoreFlyupBottomSheetBinding.bind(view)
        inflatedBinding.imageViewClose.setOnClickListener { dismiss() }
    }
}
