/*
 * A card for one transaction. It inflates its layout and exposes the type, title and description
 * texts, the sender and receiver pictures, the bucket description and the arrow icon. Only the
 * three texts are filled, from XML attributes at construction; callers set everything else through
 * the exposed views.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.CardviewTransactionBinding
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView

class TransactionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding: CardviewTransactionBinding =
        CardviewTransactionBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these fields must
     * stay above init, which writes to them.
     */
    val textViewType: AppCompatTextView = binding.textViewType
    val textViewTitle: AppCompatTextView = binding.textViewTitle
    val textViewDescription: AppCompatTextView = binding.textViewDescription
    val imageViewSender: GLPictureIconCornerImageView = binding.imageViewSenderPhoto
    val imageViewReceiver: GLPictureIconCornerImageView = binding.imageViewReceiverPhoto
    val textViewBucketDescription: AppCompatTextView = binding.textViewBucketDescription
    val imageViewArrowIcon: AppCompatImageView = binding.imageViewRightArrowIcon


    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TransactionCardView, 0, 0)

        // An attribute left unset gives null here, and assigning null leaves that text empty.
        val type = styledAttributes.getString(R.styleable.TransactionCardView_transactionType)
        val title = styledAttributes.getString(R.styleable.TransactionCardView_transactionTitle)
        val description = styledAttributes.getString(R.styleable.TransactionCardView_transactionDescription)

        textViewType.text = type
        textViewTitle.text = title
        textViewDescription.text = description

        // Recycled only after all three strings have been read; moving this call earlier would
        // make those reads invalid.
        styledAttributes.recycle()

    }

}
