/*
 * Draws one comment bubble. A "sending" comment gets the right-side background and a large start
 * margin, while any other type gets the layout's own background and a large end margin. The
 * message text is then set, and the optional image is either loaded as a square thumbnail or
 * hidden.
 */
package me.greenlight.app.refresh.movemoney.ui.comments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import me.greenlight.R
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment

class CommentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Captured once at creation, before any bind changes it, so non-sending rows can restore the
     * original background after a recycled view showed a sending one.
     */
    private val defaultBackground = itemView.findViewById<ConstraintLayout>(R.id.container).background

    fun bind(comment: Comment): Unit = with(itemView) {
        // type = "sending" for send
        if (comment.type == "sending") {
            findViewById<ConstraintLayout>(R.id.container).run {
                background = ContextCompat.getDrawable(context, R.drawable.refresh_comment_background_right)
                // Both margins are set on every bind because recycled views keep the previous
                // comment's margins. The cast needs the container's layout params to be
                // RecyclerView.LayoutParams.
                val rightSideLayoutParams = findViewById<ConstraintLayout>(R.id.container).layoutParams as RecyclerView.LayoutParams
                rightSideLayoutParams.marginStart = resources.getDimension(R.dimen.dp_84).toInt()
                rightSideLayoutParams.marginEnd = 0
                layoutParams = rightSideLayoutParams
            }
        } else {
            findViewById<ConstraintLayout>(R.id.container).run {
                background = defaultBackground
                val rightSideLayoutParams = findViewById<ConstraintLayout>(R.id.container).layoutParams as RecyclerView.LayoutParams
                rightSideLayoutParams.marginStart = 0
                rightSideLayoutParams.marginEnd = resources.getDimension(R.dimen.dp_84).toInt()
                layoutParams = rightSideLayoutParams
            }
        }

        findViewById<TextView>(R.id.comment_text).text = comment.message
        // With no imageFile, the thumbnail view is hidden.
        if (comment.imageFile == null) {
            findViewById<ImageView>(R.id.comment_image).run {
                // Cancels any load still pending from an earlier bind, so it cannot fill this
                // hidden view later.
                Picasso.get().cancelRequest(this)
                visibility = View.GONE
            }
        }
        comment.imageFile?.let {
            findViewById<ImageView>(R.id.comment_image).run {
                visibility = View.VISIBLE

                val thumbnailSize = resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()

                // Scales the image at the file path to the thumbnail size on both sides and crops
                // the center to fill the square.
                Picasso.get()
                    .load(it.path)
                    .resize(thumbnailSize, thumbnailSize)
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.comment_image))
            }
        }
    }
}
