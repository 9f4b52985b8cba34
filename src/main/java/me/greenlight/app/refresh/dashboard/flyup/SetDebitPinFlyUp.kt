/*
 * Shows a fly-up that prompts setting a debit PIN, filled from a data model of unpinned debit
 * cards. Tapping the button logs a DEBIT_PIN_MODAL_ACTION_TAKEN event, emits a SetDebitPin click
 * with the whole card list, then dismisses.
 */
package me.greenlight.app.refresh.dashboard.flyup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.R
import me.greenlight.analytics.Analytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.util.extensions.actionTag
import me.greenlight.util.extensions.cardIdTag

class SetDebitPinFlyUp(
    context: Context,
    val analytics: Analytics
) : DataFlyUp<SetDebitPinFlyUpDataModel>(context, R.layout.fly_up_set_debit_pin_layout) {

    override fun onSetContentView(view: View, dataModel: SetDebitPinFlyUpDataModel) {
        view.findViewById<AppCompatButton>(R.id.set_debit_pin).setOnClickListener {
            // The card id tag gets a value only when exactly one card is unpinned. With two cards
            // or with none, takeIf yields null and the tag's value is null, so first() is never
            // called on an empty list.
            analytics.logEvent(
                context,
                SegmentReporter.SegmentEvent.DEBIT_PIN_MODAL_ACTION_TAKEN.event,
                mutableMapOf(
                    context.actionTag() to context.getString(R.string.analytics_property_value_set_debit_pin),
                    context.cardIdTag() to dataModel.unpinnedDebitCards.takeIf { it.size == 1 }?.first()?.cardId
                )
            )
            clicks.onNext(SetDebitPinFlyUpClicks.SetDebitPin(dataModel.unpinnedDebitCards))
            dismiss()
        }
    }

    companion object {
        const val TAG = "SetDebitPinFlyUp"
    }
}
