/*
 * Shows the autofunding explanation as a basic fly-up whose close image dismisses it.
 */
package me.greenlight.domain.invest.autofunding_learn_more_flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.databinding.AutofundingLearnMoreFlyupBottomSheetBinding

/**
 * Fly-Up that informs the user on what autofunding is.
 */
class AutofundingLearnMoreFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.autofunding_learn_more_flyup_bottom_sheet) {

    /**
     * The layout is already inflated by the base class, so the view is only bound here; the
     * qualified this targets the fly-up, not the binding receiver of apply.
     */
    override fun onSetContentView(view: View) {
        AutofundingLearnMoreFlyupBottomSheetBinding.bind(view).apply {
            imageViewClose.setOnClickListener {
                this@AutofundingLearnMoreFlyUp.dismiss()
            }
        }
    }
}
