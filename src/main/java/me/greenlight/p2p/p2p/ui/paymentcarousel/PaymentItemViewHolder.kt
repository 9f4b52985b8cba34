/*
 * Fills one payment card from a PaymentModel. bind sets the texts, then the sender and receiver
 * images, then three click handlers, all on the same payment view. Each handler gives haptic
 * feedback first and then passes the model captured at that bind to the adapter's listener.
 */
package me.greenlight.p2p.p2p.ui.paymentcarousel

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.extensions.initial
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.p2p.p2p.databinding.P2pP2pItemPaymentBinding
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.core.data.p2p.models.PaymentModelType

class PaymentItemViewHolder(private val binding: P2pP2pItemPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called from the adapter's onBindViewHolder, so each call replaces the previous model's
     * texts, images and handlers on a reused holder.
     */
    fun bind(
        model: PaymentModel,
        listener: PaymentCarouselAdapter.OnPaymentItemButtonClicked
    ) {
        setUpTexts(model)
        setUpUserImages(model)
        setUpButtonListeners(model, listener)
    }

    private fun setUpTexts(model: PaymentModel) {
        binding.p2pP2pPaymentViewItem.apply {
            setHeader(model.header)
            setTitle(model.title)
            setSubtitle(model.subtitle)
            setButtonPrimaryText(model.primaryButtonText)
            setButtonSecondaryText(model.secondaryButtonText)
        }
    }

    private fun setUpUserImages(model: PaymentModel) {
        binding.p2pP2pPaymentViewItem.apply {
            // A null image URL becomes an empty string, and the uppercased initial() of the name
            // is passed along with it.
            setReceiverImageWithGlide(
                model.receiverImageUrl.orEmpty(),
                model.receiverName.initial().uppercase()
            )
            setSenderImageWithGlide(
                model.senderImageUrl.orEmpty(),
                model.senderName.initial().uppercase()
            )
            // Only CHILD payments hide the receiver image, and this happens after both images have
            // been requested.
            if (model.type == PaymentModelType.CHILD) {
                hideReceiverImage()
            }
        }
    }

    private fun setUpButtonListeners(
        model: PaymentModel,
        listener: PaymentCarouselAdapter.OnPaymentItemButtonClicked
    ) {
        binding.p2pP2pPaymentViewItem.apply {
            // The primary button reports approval and the secondary button reports decline, both
            // with LOW feedback intensity.
            setButtonPrimaryAction {
                VibrationHelper.triggerHapticFeedback(
                    context,
                    VibrationHelper.HapticFeedbackIntensity.LOW
                )
                listener.onApprovedButtonClicked(model)
            }

            setButtonSecondaryAction {
                VibrationHelper.triggerHapticFeedback(
                    context,
                    VibrationHelper.HapticFeedbackIntensity.LOW
                )
                listener.onDeclinedButtonClicked(model)
            }

            // A tap on the card itself opens the item, and the feedback call here passes no
            // intensity argument.
            setOnClickListener {
                VibrationHelper.triggerHapticFeedback(context)
                listener.onPaymentItemClicked(model)
            }
        }
    }
}
