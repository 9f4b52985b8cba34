/*
 * Builds a payment card from an inflated layout with a header, a title, a subtitle, two picture
 * views and two buttons. XML attributes fill the three texts once during construction. After that,
 * callers set texts, pictures, click actions and button labels through the public setters, each of
 * which writes straight into the binding's views. The binding property is declared before the init
 * block, so loadStateFromAttrs finds the views already inflated.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.PaymentViewBinding
import com.drameza.ui.view.profilepicture.PictureIconView

class PaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = PaymentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is public, so it can be called again with another attribute set; a null set leaves
     * every text as the layout defines it.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PaymentView,
            0,
            0
        )
        setUpView(typedArray)
        typedArray.recycle()
    }

    fun getUserImageReceiver(): PictureIconView = binding.imageViewReceiver

    fun getUserImageSender(): PictureIconView = binding.imageViewSender

    fun getHeader(): AppCompatTextView = binding.textViewHeader

    fun getTitle(): AppCompatTextView = binding.textViewTitle

    fun getSubtitle(): AppCompatTextView = binding.textViewSubtitle

    /**
     * A missing attribute makes getString return null, and setting that clears the text view
     * instead of keeping the layout's text.
     */
    private fun setUpView(styledAttrs: TypedArray) {
        setTitle(styledAttrs.getString(R.styleable.PaymentView_title))
        setSubtitle(styledAttrs.getString(R.styleable.PaymentView_subtitle))
        setHeader(styledAttrs.getString(R.styleable.PaymentView_header))
    }

    fun setSubtitle(text: String?) {
        getSubtitle().text = text
    }

    fun setTitle(text: String?) {
        getTitle().text = text
    }

    fun setHeader(text: String?) {
        getHeader().text = text
    }

    /**
     * Both image setters pass the same background color and avatar placeholder and differ only in
     * which picture view they target.
     */
    fun setReceiverImageWithGlide(imageUrl: String, userImageOneInitial: String) {
        getUserImageReceiver().loadPictureOrShowText(
            imageUrl = imageUrl,
            text = userImageOneInitial,
            textViewBackgroundColor = R.color.mid_blue_100,
            picturePlaceholder = R.drawable.ic_user_avatar
        )
    }

    fun setSenderImageWithGlide(imageUrl: String, userImageTwoInitial: String) {
        getUserImageSender().loadPictureOrShowText(
            imageUrl = imageUrl,
            text = userImageTwoInitial,
            textViewBackgroundColor = R.color.mid_blue_100,
            picturePlaceholder = R.drawable.ic_user_avatar
        )
    }

    /**
     * Each call replaces the button's earlier click listener, because a view holds a single
     * OnClickListener.
     */
    fun setButtonSecondaryAction(action: () -> Unit) {
        binding.buttonSecondary.setOnClickListener {
            action()
        }
    }

    fun setButtonPrimaryAction(action: () -> Unit) {
        binding.buttonPrimary.setOnClickListener {
            action()
        }
    }

    /**
     * A null label is ignored and the current button text stays; the expression evaluates to Unit
     * or null, and that value carries no meaning.
     */
    fun setButtonSecondaryText(text: String?) = text?.let {
        binding.buttonSecondary.text = it
    }

    fun setButtonPrimaryText(text: String?) = text?.let {
        binding.buttonPrimary.text = it
    }

    fun hideReceiverImage() {
        getUserImageReceiver().gone()
    }

    init {
        loadStateFromAttrs(attrs)
    }
}
