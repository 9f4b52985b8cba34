/*
 * Bottom-sheet fly-up built from the direct-deposit ask-access layout. Its only behaviour is an OK
 * button that dismisses the sheet.
 */
package me.greenlight.settings.child.settings

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsDirectDepositAskAccessFlyUpBinding

class DirectDepositAskAccessFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.settings_direct_deposit_ask_access_fly_up) {

    /**
     * Assigned only in onSetContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsDirectDepositAskAccessFlyUpBinding

    override fun onSetContentView(view: View) {
        binding = SettingsDirectDepositAskAccessFlyUpBinding.bind(view).apply {
            // Clicking OK only dismisses the sheet and triggers no other action.
            buttonDirectDepositAskAccessOk.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Constant string equal to the class's simple name.
         */
        const val TAG = "DirectDepositAskAccessFlyUp"
    }
}
