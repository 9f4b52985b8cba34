/*
 * Binds one recent-activity row from either a plain history entry or a grouped entry, reusing the
 * same views for every variant. bind picks a mode by item type: comments show a chat bubble with
 * optional text and thumbnail, while other history entries and group rows hide the comment views.
 * Because RecyclerView reuses holders, each branch resets visibility, background and clickability
 * that a previously bound item may have left behind. Taps are reported through the clicks callback
 * as RecentActivityItemClicks values.
 */
package me.greenlight.debit.v1.management.replace.recentactivity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen

import me.greenlight.common.extensions.formatDate
import me.greenlight.debit.v1.R
import me.greenlight.platform.refresh.repository.model.GroupHistoryItem
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.Item

class RecentActivityHistoryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val historyListItemContainer = itemView.findViewById<ConstraintLayout>(R.id.history_list_item_container)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
    private val expandIcon = itemView.findViewById<ImageView>(R.id.expand_icon)
    private val commentBackground = itemView.findViewById<ImageView>(R.id.comment_background)
    /**
     * Captured once at construction so comments from anyone other than "You" can restore the
     * layout's own bubble after a recycled row showed the outbound mint one.
     */
    private val defaultCommentBubble = commentBackground.background
    private val commentImage = itemView.findViewById<ImageView>(R.id.comment_image)
    private val commentText = itemView.findViewById<TextView>(R.id.comment_text)

    fun bind(item: Item, clicks: (RecentActivityItemClicks) -> Unit) {
        when(item) {
            is HistoryItem -> {
                when (item.type) {
                    "comment" -> {
                        // Only the exact string "You" selects the outbound mint bubble; every
                        // other user value falls back to the default bubble.
                        if (item.user == "You") {
                            commentBackground.background = ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.message_bubble_outbound_mint,
                                null
                            )
                        } else {
                            commentBackground.background = defaultCommentBubble
                        }

                        title.text = item.subtitle
                        commentBackground.visibility = View.VISIBLE

                        // Hidden first so a row whose message is null does not keep text from a
                        // previously bound item.
                        commentText.visibility = View.GONE
                        item.message?.let {
                            commentText.showText(it)
                        }

                        // With no image URL, the thumbnail is hidden and has no click listener.
                        commentImage.visibility = View.GONE
                        commentImage.setOnClickListener(null)
                        item.imageUrl?.let { imageUrl ->
                            commentImage.setOnClickListener {
                                clicks(RecentActivityItemClicks.ClickImage(imageUrl))
                            }

                            commentImage.visibility = View.VISIBLE

                            // The thumbnail is square: width and height both come from one
                            // dimension, truncated from a float pixel value to an int.
                            val imageSize = commentImage.context.resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()

                            commentImage.loadImage(
                                width = imageSize,
                                height = imageSize,
                                imageUrl = imageUrl,
                                placeholder = R.drawable.default_image_placeholder
                            )
                        }
                    }
                    "savings" -> {
                        // Joins message and subtitle with one space, so "A" and "B" become "A B";
                        // a null part is formatted as "null".
                        title.text = String.format("%s %s", item.message, item.subtitle)

                        ensureCommentHidden()
                    }
                    else -> {
                        title.text = item.message

                        ensureCommentHidden()
                    }
                }

                // A null date sets the subtitle text to null, which leaves it empty.
                subtitle.text = item.date?.formatDate("M/d/yyyy 'at' h:mm a")

                // The color resource is loaded as a drawable to undo the black_25 background that
                // group transaction rows apply.
                historyListItemContainer.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.color.white_100,
                    null
                )

                expandIcon.visibility = View.GONE

                // Plain history rows are never clickable; only group headers enable clicks.
                shouldBeClickable(false)
            }

            is GroupHistoryItem -> {
                // If both flags are set the header branch wins; with neither, only the comment
                // views are reset.
                when {
                    item.isGroupHeader -> {
                        setGroupedStyle(item.groupTitle, item.groupTotalBalance, R.color.white_100, true)

                        shouldBeClickable(true)

                        expandIcon.setOnClickListener {
                            // The position slot is always 0 here; the listener is attached only
                            // when a header is bound.
                            clicks(RecentActivityItemClicks.ClickExpand(Pair(0, item)))
                        }
                    }

                    item.isTransaction -> {
                        // Transaction rows reuse title and subtitle for the message and formatted
                        // date, without the expand icon.
                        setGroupedStyle(item.transactionMessage, item.transactionDate.formatDate("M/d/yyyy 'at' h:mm a"), R.color.black_25, false)

                        shouldBeClickable(false)
                    }
                }

                ensureCommentHidden()
            }
        }
    }

    private fun ensureCommentHidden() {
        // Ensure the comment background, comment text and comment image are GONE
        commentBackground.visibility = View.GONE
        commentText.visibility = View.GONE
        commentImage.visibility = View.GONE
    }

    private fun setGroupedStyle(title: String?, subtitle: String?, @ColorRes backgroundColor: Int, shouldShowExpandIcon: Boolean) {
        this.title.text = title
        this.subtitle.text = subtitle

        this.historyListItemContainer.background = ResourcesCompat.getDrawable(itemView.resources, backgroundColor, null)

        expandIcon.visibleWhen(shouldShowExpandIcon)
    }

    /**
     * Affects only the row itself; the expand icon's own click listener is not changed.
     */
    private fun shouldBeClickable(clickable: Boolean) {
        itemView.isClickable = clickable
    }
}
