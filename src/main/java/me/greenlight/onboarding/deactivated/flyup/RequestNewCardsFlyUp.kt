/*
 * Shows a fly-up that offers new cards and sends each choice into clicks as a
 * RequestNewCardsFlyUpClicks event. Once the content view is set, it binds the layout, links part
 * of the subtitle to contact support, and wires both buttons.
 */
package me.greenlight.onboarding.deactivated.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFlyUpRequestNewCardsBinding

internal class RequestNewCardsFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.onboarding_fly_up_request_new_cards) {
    /**
     * Set only in onSetContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingFlyUpRequestNewCardsBinding

    override fun onSetContentView(view: View) {
        binding = OnboardingFlyUpRequestNewCardsBinding.bind(view)

        // The contact-support link emits its event but leaves the fly-up open.
        binding.textViewRequestNewCardsFlyupSubtitle.makeLinks(
            Triple(
                context.getString(R.string.onboarding_request_new_cards_fly_up_subtitle_text_link),
                context.getColor(R.color.text_link),
                View.OnClickListener { clicks.onNext(RequestNewCardsFlyUpClicks.ClickContactSupport) }
            )
        )

        // Each button emits its choice first and then dismisses the fly-up.
        binding.buttonRequestNewCardsFlyupNoThanks.setOnClickListener {
            clicks.onNext(RequestNewCardsFlyUpClicks.ClickNoThanks)
            dismiss()
        }

        binding.buttonRequestNewCardsFlyupYesPlease.setOnClickListener {
            clicks.onNext(RequestNewCardsFlyUpClicks.ClickYesPlease)
            dismiss()
        }
    }
}
