/*
 * A bottom sheet shown after a successful order, displaying a logo, a message and a dismiss
 * button, all configured through public vars. The vars are read only when onSetContentView runs,
 * so later changes do not update the views. Whenever the sheet is dismissed, it logs "Trade
 * Success Flyup Dismissed" with a gl_product of parent invest or invest.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.drameza.ui.invest.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.common.utils.GLLog
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.databinding.InvestFlyUpOrderSuccessfulBinding
import me.greenlight.platform.foundation.Analytics

class OrderSuccessfulFlyUp (
    context: Context,
    val analytics: Analytics,
    val isParentInvest: Boolean,
) : BasicFlyUp(context, R.layout.invest_fly_up_order_successful) {

    /**
     * Assigned only at the end of onSetContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InvestFlyUpOrderSuccessfulBinding
    var message: String? = null
    /**
     * Defaults to 0, so a resource id must be set before the content is built.
     */
    @DrawableRes var logo: Int = 0
    var textButton: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set on the dialog, so the event is logged for the button tap and for any
        // other way the sheet is dismissed.
        setOnDismissListener {
            // This local map shadows the message property within the listener.
            val message = mapOf(
                "gl_product" to if (isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST.product else InvestBaseAnalytics.Product.INVEST.product
            )
            analytics.logEvent("Trade Success Flyup Dismissed", message)
        }
    }

    override fun onSetContentView(view: View) {
        val binding = InvestFlyUpOrderSuccessfulBinding.bind(view)
        // If the drawable lookup throws, the error is logged and the icon stays empty instead of
        // crashing the sheet.
        try {
            binding.imageViewIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, logo)
            )
        } catch (e: Exception) {
            GLLog.e("OrderSuccessfulFlyUp", e.message ?: "")
        }
        binding.textViewTitle.text = message.orEmpty()
        binding.buttonDismiss.also { button ->
            button.text = textButton ?: button.resources.getString(R.string.ok)
            button.setOnClickListener { dismiss() }
        }
        // Set only after every view is populated, so the binding is never visible half-filled.
        this.binding = binding
    }
}
