/*
 * Bottom sheet that shows a card safety notice and closes itself when the got-it button is tapped.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R

/**
 * Callers may pass a different layout, but it must contain a got_it button.
 */
class CardSafetyFlyUp(context: Context, layout: Int = R.layout.fly_up_card_safety_layout) : BasicFlyUp(context, layout) {
    override fun onSetContentView(view: View) {
        view.findViewById<AppCompatButton>(R.id.got_it).setOnClickListener { dismiss() }
    }
}
