/*
 * Inflates a card layout with type, title and description text, sender and receiver pictures, a
 * bucket description and an arrow icon, and exposes each as a public property. Only the three
 * transaction text fields are filled from XML attributes during construction. Everything else is
 * left for callers to set.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.drameza.ui.R
import com.drameza.ui.databinding.CardviewTransactionBinding
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView

/**
 * Card for displaying a transaction's type, title and description along with sender and receiver pictures
 */
class TransactionCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs){

    private val binding: CardviewTransactionBinding = CardviewTransactionBinding.inflate(LayoutInflater.from(context), this, true)

    val textViewType: AppCompatTextView = binding.textViewType
    val textViewTitle : AppCompatTextView = binding.textViewTitle
    val textViewDescription : AppCompatTextView = binding.textViewDescription
    val imageViewSender: PictureIconCornerImageView = binding.imageViewSenderPhoto
    val imageViewReceiver: PictureIconCornerImageView = binding.imageViewReceiverPhoto
    val textViewBucketDescription : AppCompatTextView = binding.textViewBucketDescription
    val imageViewArrowIcon: AppCompatImageView = binding.imageViewRightArrowIcon

    init {

        // The default style attribute and resource are both 0, so values come only from the XML
        // tag and the theme.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TransactionCardView, 0, 0)

        val type = styledAttrs.getString(R.styleable.TransactionCardView_transactionType)
        val title = styledAttrs.getString(R.styleable.TransactionCardView_transactionTitle)
        val description = styledAttrs.getString(R.styleable.TransactionCardView_transactionDescription)

        // A missing attribute comes back from getString as null and leaves that text view empty,
        // replacing any text set in the layout.
        textViewType.text = type
        textViewTitle.text = title
        textViewDescription.text = description

       // Recycling happens after all three reads; the TypedArray must not be used after this.
       styledAttrs.recycle()
    }
}
