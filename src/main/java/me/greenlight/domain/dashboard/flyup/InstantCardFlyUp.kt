/*
 * Shows a bottom sheet that introduces instant digital cards to a parent. onSetContentView binds
 * the layout, then uses the size of the data model's children list to pick the body plural and the
 * main button label. It also wires both buttons. Each button logs the same Segment event, and only
 * the action value differs. The manage button also pushes ViewCardDetails into clicks before
 * dismissing, while maybe-later only dismisses.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpInstantCardLayoutBinding
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class InstantCardFlyUp(
    context: Context,
    private val analytics: Analytics
) : DataFlyUp<InstantCardFlyUpDataModel>(context, R.layout.fly_up_instant_card_layout) {
    /**
     * Assigned only in onSetContentView, so reading it before the content view is set throws.
     */
    private lateinit var binding: FlyUpInstantCardLayoutBinding
    override fun onSetContentView(view: View, dataModel: InstantCardFlyUpDataModel) {
        binding = FlyUpInstantCardLayoutBinding.bind(view)

        with(binding) {
            val childrenWithDigitalCardsAvailable = dataModel.childrenWithDigitalCardsAvailable
            // The plural form follows the list size: for example, one child picks the singular
            // string and three children pick the plural one.
            textViewBody.text = context.resources.getQuantityString(
               R.plurals.parent_instant_card_subtitle,
               childrenWithDigitalCardsAvailable.size
            )

            textViewMaybeLater.setOnClickListener {
                analytics.logEvent(
                  SegmentEvent.INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN.event,
                  mapOf(
                    actionTag(context) to context.getString(R.string.referrals_maybe_later),
                    roleTag(context) to context.getString(R.string.analytics_property_value_parent)
                  )
                )
                // Maybe-later emits no click event, so observers of clicks never learn about it.
                dismiss()
            }
          buttonManageCard.apply {
              text = context.getString(
                  if (childrenWithDigitalCardsAvailable.size == 1) {
                      R.string.icp_view_card
                  } else {
                      R.string.instant_card_button_multi_child
                  }
              )
              setOnClickListener {
                  analytics.logEvent(
                    SegmentEvent.INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN.event,
                    mapOf(
                      actionTag(context) to context.getString(R.string.manage_card),
                      roleTag(context) to context.getString(R.string.analytics_property_value_parent)
                    )
                  )
                  // Passes the data model's list unchanged, so the subscriber gets the same
                  // children the text was based on.
                  clicks.onNext(InstantCardFlyUpClick.ViewCardDetails(childrenWithDigitalCardsAvailable))
                  dismiss()
              }
          }
        }
    }
    /**
     * Analytics keys are resolved from resources on every click, so the event map keys follow the
     * string resources.
     */
    private fun actionTag(context: Context) = context.getString(R.string.analytics_property_key_action)
    private fun roleTag(context: Context) = context.getString(R.string.analytics_property_key_role)
}
