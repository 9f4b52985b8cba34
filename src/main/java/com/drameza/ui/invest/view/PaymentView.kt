/*
 * A payment summary card that inflates a layout holding header, title and subtitle texts, sender
 * and receiver pictures, and primary and secondary buttons. XML attributes fill the three texts
 * once in init, after the binding exists, and the public setters let callers change them later.
 * Both pictures go through loadPictureOrShowText with the same background color and avatar
 * placeholder. Button actions and button labels are set through separate calls.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.PaymentViewBinding
import com.drameza.ui.invest.view.profilepicture.PictureIconView

class PaymentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: PaymentViewBinding = PaymentViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val userImageReceiver: PictureIconView
        get() = binding.imageViewReceiver

    val userImageSender: PictureIconView
        get() = binding.imageViewSender

    val header: AppCompatTextView
        get() = binding.textViewHeader

    val title: AppCompatTextView
        get() = binding.textViewTitle

    val subtitle: AppCompatTextView
        get() = binding.textViewSubtitle

    init {
        loadStateFromAttrs(attrs)
    }

    /**
     * Nothing is read when there is no attribute set. An attribute left out of the XML yields
     * null, which leaves that text view empty.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentView, 0, 0)

        setUpView(attrsArray)

        attrsArray.recycle()
    }

    private fun setUpView(styledAttrs: TypedArray) {
        setTitle(styledAttrs.getString(R.styleable.PaymentView_title))
        setSubtitle(styledAttrs.getString(R.styleable.PaymentView_subtitle))
        setHeader(styledAttrs.getString(R.styleable.PaymentView_header))
    }

    fun setSubtitle(instructions: String?) {
        subtitle.text = instructions
    }

    fun setTitle(title: String?) {
        this.title.text = title
    }

    fun setHeader(header: String?) {
        this.header.text = header
    }

    /**
     * The initial is passed along with the URL so that the picture view has text to show instead
     * of an image. The receiver and sender pictures use the same color and placeholder.
     */
    fun setReceiverImageWithGlide(imageUrl: String, userImageOneInitial: String) {
        userImageReceiver.loadPictureOrShowText(
            imageUrl = imageUrl, text = userImageOneInitial,
            textViewBackgroundColor = R.color.mid_blue_100, picturePlaceholder = R.drawable.ic_user_avatar
        )
    }

    fun setSenderImageWithGlide(imageUrl: String, userImageTwoInitial: String) {
        userImageSender.loadPictureOrShowText(
            imageUrl = imageUrl, text = userImageTwoInitial,
            textViewBackgroundColor = R.color.mid_blue_100, picturePlaceholder = R.drawable.ic_user_avatar
        )
    }

    /**
     * Each call replaces any earlier click listener on the button. The lambda wrapper drops the
     * clicked view, so the action gets no arguments.
     */
    fun setButtonSecondaryAction(action: () -> Unit) {
        binding.buttonSecondary.setOnClickListener { action() }
    }

    fun setButtonPrimaryAction(action: () -> Unit) {
        binding.buttonPrimary.setOnClickListener { action() }
    }

    /**
     * A null label leaves the current button text unchanged and returns null. Otherwise the label
     * is assigned and the call returns Unit.
     */
    fun setButtonSecondaryText(text: String?): Unit? =
        text?.let { binding.buttonSecondary.text = it }

    fun setButtonPrimaryText(text: String?): Unit? =
        text?.let { binding.buttonPrimary.text = it }

    /**
     * Only the receiver picture can be hidden here, and this class has no matching call to show it
     * again.
     */
    fun hideReceiverImage() {
        userImageReceiver.gone()
    }
}
