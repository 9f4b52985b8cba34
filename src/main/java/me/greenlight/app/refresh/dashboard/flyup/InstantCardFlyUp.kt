/*
 * Builds a bottom-sheet fly-up from fly_up_instant_card_layout that introduces the instant card
 * and offers three ways to leave it. The close icon only dismisses. "Maybe later" and "manage
 * card" each log an INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN event tagged with the chosen action and
 * a parent role, then dismiss. Only "manage card" also emits a click for the host to handle.
 */
package me.greenlight.app.refresh.dashboard.flyup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.util.extensions.actionTag
import me.greenlight.util.extensions.roleTag

class InstantCardFlyUp(
    context: Context,
    val analytics: GLAnalytics
) : BasicFlyUp(context, R.layout.fly_up_instant_card_layout) {

    override fun onSetContentView(view: View) {
        // The close icon logs no analytics event, unlike the other two actions.
        view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }

        view.findViewById<AppCompatTextView>(R.id.maybe_later).setOnClickListener {
            analytics.logEvent(
                context,
                SegmentReporter.SegmentEvent.INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN.event, mapOf(
                    context.actionTag() to context.getString(R.string.maybe_later),
                    context.roleTag() to context.getString(R.string.analytics_property_value_parent)
                )
            )
            dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.manage_card).setOnClickListener {
            analytics.logEvent(
                context,
                SegmentReporter.SegmentEvent.INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN.event, mapOf(
                    context.actionTag() to context.getString(R.string.manage_card),
                    context.roleTag() to context.getString(R.string.analytics_property_value_parent)
                )
            )
            // Emitted before dismiss(), while the fly-up is still showing.
            clicks.onNext(InstantCardFlyUpClick.ManageCard)
            dismiss()
        }
    }
}
