/*
 * Binds one Comment into a recycled row. It styles the row as outgoing or incoming, sets its text,
 * and loads or hides its thumbnail. Rows are reused, so each branch resets what the other branch
 * sets, and no bubble, margin or image carries over from a previous comment.
 */
package me.greenlight.movemoney.v1.ui.comments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.subjects.PublishSubject
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.databinding.MoveMoneyCommentsViewHolderLayoutBinding
import me.greenlight.platform.core.data.Comment

class CommentsViewHolder(itemView: View, private val clicks: PublishSubject<Comment>) : RecyclerView.ViewHolder(itemView) {
    private val binding = MoveMoneyCommentsViewHolderLayoutBinding.bind(itemView)
    /**
     * Captured once when the holder is created, so the else branch can restore the layout's own
     * background after this row showed an outbound bubble.
     */
    private val defaultBackground = binding.container.background

    fun bind(comment: Comment) {
        // The listener is replaced on every bind, so a reused row emits the comment it shows now.
        binding.imageViewComment.setOnClickListener {
            clicks.onNext(comment)
        }

        // Only type "sending" gets the outbound bubble and a start margin. Every other type gets
        // the layout's own background and an end margin.
        if (comment.type == "sending") {
            binding.container.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.message_bubble_outbound_mint
            )
            // The cast throws unless the container's params are RecyclerView.LayoutParams, that
            // is, unless it sits directly in the RecyclerView.
            binding.container.layoutParams = (binding.container.layoutParams as RecyclerView.LayoutParams).apply {
                this.marginStart = itemView.context.resources.getDimension(R.dimen.dp_80).toInt()
                this.marginEnd = 0
            }
        } else {
            binding.container.background = defaultBackground
            binding.container.layoutParams = (binding.container.layoutParams as RecyclerView.LayoutParams).apply {
                this.marginStart = 0
                this.marginEnd = itemView.context.resources.getDimension(R.dimen.dp_80).toInt()
            }
        }

        binding.commentText.text = comment.message
        // With no imageFile, the thumbnail view is hidden.
        if (comment.imageFile == null) {
            // Cancels any load still pending from the row's previous comment, so that image can't
            // appear late.
            Glide.with(binding.imageViewComment).clear(binding.imageViewComment)
            binding.imageViewComment.visibility = View.GONE
        }
        comment.imageFile?.let {
            binding.imageViewComment.visibility = View.VISIBLE

            // Both sides use the same dimension, so Glide sizes a square target that centerCrop
            // then fills.
            val imageDimension = itemView.context.resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()

            Glide.with(binding.imageViewComment)
                .load(it.path)
                .apply(RequestOptions().override(imageDimension, imageDimension))
                .centerCrop()
                .into(binding.imageViewComment)
        }
    }
}
