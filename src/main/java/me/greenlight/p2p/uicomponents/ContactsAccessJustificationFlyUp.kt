/*
 * Shows a bottom fly-up that asks for contacts access and reports which of its two buttons was
 * tapped through the inherited clicks stream.
 */
package me.greenlight.p2p.uicomponents

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFlyUpContactsAccessJustificationBinding

internal class ContactsAccessJustificationFlyUp(
        context: Context
) : BasicFlyUp(
        context = context,
        layout = R.layout.p2p_fly_up_contacts_access_justification
) {

    /**
     * Binds the inflated view, then wires each button to emit its click before dismissing, so
     * subscribers get the choice ahead of the dismissal.
     */
    override fun onSetContentView(view: View) {
        binding = P2pFlyUpContactsAccessJustificationBinding.bind(view)

        binding.buttonAllowAccess.setOnClickListener {
            clicks.onNext(ContactsAccessJustificationFlyUpClicks.ClickAllowAccess)
            dismiss()
        }
        binding.buttonEnterManually.setOnClickListener {
            clicks.onNext(ContactsAccessJustificationFlyUpClicks.ClickEnterManually)
            dismiss()
        }
    }

    private lateinit var binding: P2pFlyUpContactsAccessJustificationBinding
}
