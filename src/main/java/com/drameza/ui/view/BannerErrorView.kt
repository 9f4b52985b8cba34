/*
 * Inflates a headline and copy layout into this ConstraintLayout and turns part of the copy into a
 * link, whose taps are pushed into the clicks subject. Headline, copy and link text are read from
 * XML attributes once, at construction. After that, setHeadline and setCopy replace the text.
 */
package com.drameza.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.BannerErrorViewBinding
import io.reactivex.subjects.PublishSubject

internal class BannerErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private var binding: BannerErrorViewBinding =
        BannerErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Subscribers see only the link taps made after they subscribe, because a PublishSubject
     * replays nothing.
     */
    val clicks: PublishSubject<Unit> = PublishSubject.create()

    init {
        // Clickable spans in the copy receive taps only with this movement method set.
        binding.textViewBannerErrorViewCopy.movementMethod = LinkMovementMethod.getInstance()

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BannerErrorView, 0, 0).apply {
                binding.textViewBannerErrorViewHeadline.text =
                    this.getString(R.styleable.BannerErrorView_headline)
                binding.textViewBannerErrorViewCopy.text =
                    this.getString(R.styleable.BannerErrorView_copy)
                // If the link attribute is missing, an empty string is passed instead.
                binding.textViewBannerErrorViewCopy.makeLinks(
                    Triple(
                        this.getString(R.styleable.BannerErrorView_link) ?: "",
                        context.getColor(R.color.text_link),
                        View.OnClickListener { clicks.onNext(Unit) }
                    )
                )
                recycle()
            }
        }
    }

    fun setHeadline(text: CharSequence) {
        binding.textViewBannerErrorViewHeadline.text = text
    }

    fun setCopy(text: CharSequence) {
        binding.textViewBannerErrorViewCopy.text = text
    }
}
