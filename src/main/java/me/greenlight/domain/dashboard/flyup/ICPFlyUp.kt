/*
 * Shows a fixed sheet where the primary button emits ClickViewCardDetails and then closes, and the
 * secondary button only closes. The binding is kept local because nothing reads it after setup.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpIcpBinding

class ICPFlyUp(context: Context) : BasicFlyUp(context, R.layout.fly_up_icp) {

    override fun onSetContentView(view: View) {
        val binding = FlyUpIcpBinding.bind(view)
        binding.buttonPrimary.setOnClickListener {

            clicks.onNext(ICPFlyUpClicks.ClickViewCardDetails)
            dismiss()
        }

        binding.buttonSecondary.setOnClickListener {
            dismiss()
        }
    }
}
