/*
 * Shows a fixed bottom sheet built from its layout, with a single got-it button that closes it; it
 * takes no data model and reports no clicks to callers.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpAskParentToRedeemBinding

class AskParentToRedeemFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.fly_up_ask_parent_to_redeem) {

    private lateinit var binding: FlyUpAskParentToRedeemBinding

    override fun onSetContentView(view: View) {
        binding = FlyUpAskParentToRedeemBinding.bind(view)
        binding.buttonGotIt.setOnClickListener {
            dismiss()
        }
    }

}
