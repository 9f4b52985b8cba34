/*
 * Bottom-sheet fly-up for linking a funding account: the link button emits
 * LinkAccountButtonPressed on the inherited clicks stream, then dismisses; the close button only
 * dismisses.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.R

/**
 * A replacement layout needs both link_account_button and close_button, or onSetContentView
 * throws.
 */
class AddFundingSourceFlyUp(context: Context, @LayoutRes layout: Int = R.layout.add_funding_source_flyup) : BasicFlyUp(context, layout) {
    override fun onSetContentView(view: View) {
        view.findViewById<AppCompatButton>(R.id.link_account_button).setOnClickListener {
            clicks.onNext(AddFundingSourceFlyUpClicks.LinkAccountButtonPressed)
            dismiss()
        }
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            dismiss()
        }
    }
}
