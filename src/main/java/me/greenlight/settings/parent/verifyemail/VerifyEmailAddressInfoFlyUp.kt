/*
 * A bottom-sheet fly-up that inflates the verify-email info layout and can be closed with its
 * close button.
 */
package me.greenlight.settings.parent.verifyemail

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFlyUpVerifyEmailInfoBinding

class VerifyEmailAddressInfoFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.settings_fly_up_verify_email_info) {

    private lateinit var binding: SettingsFlyUpVerifyEmailInfoBinding

    /**
     * binding is lateinit and set only here, so nothing may read it before this hook runs. The
     * view is bound, set as the content, and its close button is wired to dismiss.
     */
    override fun onSetContentView(view: View) {
        binding = SettingsFlyUpVerifyEmailInfoBinding.bind(view)
        setContentView(binding.root)
        binding.buttonVerifyEmailAddressFlyUpClose.setOnClickListener { dismiss() }
    }

}
