/*
 * Bottom-sheet fly-up that shows the add-child credential information layout. It has a single "got
 * it" button that dismisses the sheet.
 */
package me.greenlight.settings.parent.addchild.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsAddChildCredentialInfoFlyUpBinding

class AddChildCredentialInfoFlyUp(context: Context) : BasicFlyUp(
    context, R.layout.settings_add_child_credential_info_fly_up
) {

    /**
     * The layout is already inflated here, so binding to the passed view reaches its button
     * without inflating again.
     */
    override fun onSetContentView(view: View) {
        SettingsAddChildCredentialInfoFlyUpBinding.bind(view).apply {
            buttonGotIt.setOnClickListener { dismiss() }
        }
    }
}
