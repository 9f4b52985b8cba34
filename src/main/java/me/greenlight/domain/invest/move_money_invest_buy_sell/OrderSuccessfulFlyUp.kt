/*
 * Shows a bottom-sheet fly-up after a successful trade order. When the layout view is handed over,
 * it binds it, loads the icon from the `logo` resource id, shows `message` as the title and labels
 * the dismiss button. `logo`, `message` and `textButton` are read only at that binding step, so
 * they must be set before it runs. Every dismissal logs an analytics event tagged with the
 * product.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.common.utils.GLLog
import me.greenlight.databinding.FlyUpOrderSuccessfulBinding
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class OrderSuccessfulFlyUp(
    context: Context,
    val analytics: Analytics,
    val isParentInvest: Boolean
) : BasicFlyUp(context, R.layout.fly_up_order_successful) {
    lateinit var binding: FlyUpOrderSuccessfulBinding
    /**
     * Resource id for the icon; the default 0 is not a valid resource, so the lookup throws and is
     * logged, leaving the icon unset.
     */
    var logo: Int = 0
    var message: String? = null
    var textButton: String? = null

    override fun onSetContentView(view: View) {
        binding = FlyUpOrderSuccessfulBinding.bind(view)

        // A missing or invalid drawable is logged instead of crashing the fly-up.
        try {
            AppCompatResources.getDrawable(context, logo)
                .let(binding.imageViewIcon::setImageDrawable)
        } catch (e: Exception) {
            GLLog.e(OrderSuccessfulFlyUp::class.java.simpleName, e.message ?: "")
        }

        with(binding) {
            textViewTitle.text = message ?: ""
            buttonDismiss.apply {
                // A null `textButton` falls back to the shared "ok" string.
                text = textButton ?: resources.getString(R.string.ok)
                setOnClickListener { dismiss() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every dismissal, including the button's `dismiss()`, so the event is logged once
        // per close.
        setOnDismissListener {
            val product = (if (isParentInvest) SegmentEvents.Product.PARENT_INVEST else SegmentEvents.Product.INVEST).product
            analytics.logEvent(
                SegmentEvent.INVEST_TRADE_SUCCESS_FLYUP_DISMISSED.event,
                mapOf("gl_product" to product)
            )
        }
    }
}
