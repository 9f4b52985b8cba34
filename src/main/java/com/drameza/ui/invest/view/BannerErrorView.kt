/*
 * A layout that inflates its own error banner and fills the headline and copy from XML attributes.
 * It turns the link attribute's text inside the copy into a coloured clickable span. Each tap on
 * that span emits Unit on clicks.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.BannerErrorViewBinding
import io.reactivex.subjects.PublishSubject

class BannerErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BannerErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    val clicks: PublishSubject<Unit> = PublishSubject.create()

    init {
        // The movement method is set before the attributes are read. It lets the copy's clickable
        // spans receive taps, and it is set even when no attributes are given.
        binding.textViewBannerErrorViewCopy.movementMethod = LinkMovementMethod.getInstance()
        // Without attrs, the headline and copy keep the layout's defaults and no link is added.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BannerErrorView, 0, 0)
            binding.textViewBannerErrorViewHeadline.text =
                typedArray.getString(R.styleable.BannerErrorView_headline)
            binding.textViewBannerErrorViewCopy.text =
                typedArray.getString(R.styleable.BannerErrorView_copy)

            // When the link attribute is missing, an empty string is passed instead of null.
            val linkData = typedArray.getString(R.styleable.BannerErrorView_link) ?: ""
            binding.textViewBannerErrorViewCopy.makeLinks(
                arrayOf(
                    Triple(
                        linkData, context.getColor(R.color.text_link),
                        OnClickListener {
                            clicks.onNext(Unit)
                        }
                    )
                )
            )
            // The typed array is recycled only after all three strings have been read.
            typedArray.recycle()
        }
    }

    fun setHeadline(text: CharSequence) {
        binding.textViewBannerErrorViewHeadline.text = text
    }

    /**
     * Replaces the copy that was set from the attribute, and the movement method stays in place.
     */
    fun setCopy(text: CharSequence) {
        binding.textViewBannerErrorViewCopy.text = text
    }
}
