/*
 * A card view that shows a payment state: assigning paymentState writes its fields into the
 * inflated layout's title, subtitle, primary button, secondary button group and disclaimer. Text
 * colors and the button background captured at construction let the past-due and pay-more styling
 * be undone when a later state clears those flags. showLoading lays skeleton placeholders over the
 * title, subtitle and primary button, and hideLoading removes them. Click callbacks are registered
 * separately through the setOn methods, and setting a new state leaves them in place.
 */
package me.greenlight.credit.home.payment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen

import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.TextViewSkeleton
import koleton.skeleton.ViewSkeleton

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditPaymentComponentBinding
import me.greenlight.credit.home.CreditHomeViewState

/**
 * Passed to both text skeleton builders in showLoading, so the title and subtitle placeholders get
 * the same size.
 */
private const val LOADING_TEXT_PLACEHOLDER_LENGTH = 10

class CreditPaymentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attributeSet, defStyleAttr) {
    /**
     * Inflating with this card as the parent attaches the layout's views directly as children of
     * the card.
     */
    private val binding: CreditPaymentComponentBinding =
        CreditPaymentComponentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Captured right after inflation and before any state is applied, so these hold the layout's
     * own styling, which setPastDue and setPayMore restore when their flag is false.
     */
    private val defaultTitleTextColors = binding.textViewCreditPaymentTitle.textColors
    private val defaultPrimaryButtonBackground = binding.buttonCreditPaymentPrimary.background
    private val defaultPrimaryButtonTextColors = binding.buttonCreditPaymentPrimary.textColors

    init {
        // Corner radius comes from a dimension resource rather than from the layout.
        radius = resources.getDimension(R.dimen.dp_16)
    }

    /**
     * Only the title, subtitle and primary button get skeletons; the secondary button group and
     * disclaimer stay as they are while loading.
     */
    fun showLoading() {
        Koleton.skeletonLoader(binding.textViewCreditPaymentTitle.context).load(
            TextViewSkeleton.Builder(
                binding.textViewCreditPaymentTitle.context,
                LOADING_TEXT_PLACEHOLDER_LENGTH
            ).target(binding.textViewCreditPaymentTitle).build()
        )
        Koleton.skeletonLoader(binding.textViewCreditPaymentSubtitle.context).load(
            TextViewSkeleton.Builder(
                binding.textViewCreditPaymentSubtitle.context,
                LOADING_TEXT_PLACEHOLDER_LENGTH
            ).target(binding.textViewCreditPaymentSubtitle).build()
        )
        Koleton.skeletonLoader(binding.buttonCreditPaymentPrimary.context).load(
            ViewSkeleton.Builder(binding.buttonCreditPaymentPrimary.context).target(binding.buttonCreditPaymentPrimary)
                .build()
        )
    }

    /**
     * Clears the skeletons from the same three views that showLoading covers.
     */
    fun hideLoading() {
        binding.textViewCreditPaymentTitle.hideSkeleton()
        binding.textViewCreditPaymentSubtitle.hideSkeleton()
        binding.buttonCreditPaymentPrimary.hideSkeleton()
    }

    /**
     * Assigning null stores null but leaves the views showing whatever the previous state
     * rendered.
     */
    var paymentState: CreditHomeViewState.PaymentViewState? = null
        set(value) {
            field = value

            value?.let {
                setUpViewBaseOnNewState(it)
            }
        }

    /**
     * Order matters here: the subtitle text is set plainly first so that setSubtitleAction can
     * replace it with a spanned version, and setPayMore sets the primary button label and styling
     * on every state.
     */
    private fun setUpViewBaseOnNewState(newState: CreditHomeViewState.PaymentViewState) {
        binding.textViewCreditPaymentTitle.text = newState.title
        binding.textViewCreditPaymentTitle.visibleWhen(newState.visibilityConfig.title)

        binding.textViewCreditPaymentSubtitle.text = newState.subtitle
        binding.textViewCreditPaymentSubtitle.visibleWhen(newState.visibilityConfig.subtitle)
        // A subtitleStyle of -1 skips setTextAppearance, so the subtitle keeps its current
        // appearance, including one applied by an earlier state.
        newState.subtitleStyle.takeIf { it != -1 }?.let { style ->
            binding.textViewCreditPaymentSubtitle.setTextAppearance(style)
        }
        setSubtitleAction(newState.subtitle, newState.subtitleAction, newState.subtitleActionColor)

        setPastDue(newState.pastDue)
        setPayMore(newState.payMore)

        binding.buttonCreditPaymentPrimary.visibleWhen(newState.visibilityConfig.primaryButton)

        setSecondaryAction(
            newState.secondaryActionLabel,
            newState.secondaryActionCounterLabel,
            newState.visibilityConfig.secondaryButton
        )

        setDisclaimer(newState.disclaimer, newState.visibilityConfig.disclaimer)
    }

    /**
     * A past-due state turns the title red; otherwise the original title color is restored.
     */
    private fun setPastDue(pastDue: Boolean) {
        // Both branches set a color, so a state without pastDue returns the title to its inflated
        // color after a past-due state.
        if (pastDue) {
            binding.textViewCreditPaymentTitle.setTextColor(context.getColor(R.color.red_100))
        } else {
            binding.textViewCreditPaymentTitle.setTextColor(defaultTitleTextColors)
        }
    }

    /**
     * Pay-more swaps background, text color and label; otherwise the original background and
     * text color are restored and the label changes to pay now.
     */
    private fun setPayMore(payMore: Boolean) {
        // Every state sets the label, choosing between the pay-more and pay-now strings, so the
        // button text is never left from an earlier state.
        if (payMore) {
            binding.buttonCreditPaymentPrimary.background = AppCompatResources.getDrawable(
                context,
                R.drawable.rounded16_rectangle_white_dark_teal_border
            )
            binding.buttonCreditPaymentPrimary.setTextColor(context.getColor(R.color.text_interactive))
            binding.buttonCreditPaymentPrimary.text =
                context.getString(R.string.credit_payment_component_card_payment_due_pay_more)
        } else {
            binding.buttonCreditPaymentPrimary.background = defaultPrimaryButtonBackground
            binding.buttonCreditPaymentPrimary.setTextColor(defaultPrimaryButtonTextColors)
            binding.buttonCreditPaymentPrimary.text = resources.getString(
                R.string.credit_payment_component_card_payment_due_pay_now
            )
        }
    }

    private fun setSubtitleAction(
        subtitle: String?,
        subtitleActionLabel: String?,
        @ColorRes subtitleActionColor: Int,
    ) {
        // With a null or empty label the plain subtitle set earlier stays; otherwise, for subtitle
        // "Due soon" and label "Pay", the text becomes "Due soon", a newline, then "Pay" colored
        // with subtitleActionColor.
        if (subtitleActionLabel.isNotNullOrEmpty()) {
            binding.textViewCreditPaymentSubtitle.text = SpannableStringBuilder().apply {
                append(subtitle)
                append('\n')
                append(
                    subtitleActionLabel,
                    ForegroundColorSpan(context.getColor(subtitleActionColor)),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    private fun setSecondaryAction(
        secondaryActionLabel: String?,
        secondaryActionCounterLabel: String?,
        isVisible: Boolean,
    ) {
        // Both labels are written even when the group is hidden, so they are already current if a
        // later state shows it.
        binding.chipCreditPaymentCounter.text = secondaryActionCounterLabel
        binding.buttonCreditPaymentSecondaryButton.text = secondaryActionLabel
        binding.groupCreditPaymentSecondaryButtonGroup.visibleWhen(isVisible)
    }

    private fun setDisclaimer(disclaimer: String?, visible: Boolean) {
        // The disclaimer text and the visibility of its surrounding card are updated together from
        // the same state.
        binding.apply {
            textViewCreditPaymentDisclaimer.text = disclaimer
            cardViewCreditPaymentDisclaimer.visibleWhen(visible)
        }
    }

    /**
     * Each call installs a new listener on the button, replacing any callback set before.
     */
    fun setOnPrimaryClick(onClick: () -> Unit) {
        binding.buttonCreditPaymentPrimary.setOnClickListener { onClick() }
    }

    /**
     * The listener goes on the secondary button's container rather than on the button view itself.
     */
    fun setOnSecondaryClick(onClick: () -> Unit) {
        binding.constraintLayoutCreditPaymentSecondaryButtonContainer.setOnClickListener { onClick() }
    }

    /**
     * The whole subtitle view is clickable, not just the colored action label inside it.
     */
    fun setOnSubtitleActionClick(onClick: () -> Unit) {
        binding.textViewCreditPaymentSubtitle.setOnClickListener { onClick() }
    }

    /**
     * Passes the flag to enableWhen on the subtitle view.
     */
    fun setSubtitleEnabled(enabled: Boolean) {
        binding.textViewCreditPaymentSubtitle.enableWhen(enabled)
    }
}
