/*
 * Binds one recent-activity row, drawing it as a comment bubble, a savings line, a plain entry, a
 * group header or a grouped transaction. The choice depends on the item's class, type and flags.
 * Because holders are recycled, each branch resets the visibility, backgrounds and listeners that
 * other branches change. Clicks on a comment image or a header's expand icon go to the callback
 * that bind receives.
 */
package me.greenlight.app.refresh.recentactivity.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen
import com.squareup.picasso.Picasso

import me.greenlight.R
import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.dashboard.util.Item
import me.greenlight.util.extensions.formatDate

class RecentActivityHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val historyListItemContainer: ConstraintLayout =
        itemView.findViewById(R.id.history_list_item_container)

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val expandIcon: ImageView = itemView.findViewById(R.id.expand_icon)

    private val commentBackground: ImageView = itemView.findViewById(R.id.comment_background)
    /**
     * Captured once from the inflated layout so comments by other users can get the original
     * bubble back after a holder showed one of the user's own.
     */
    private val defaultCommentBackground = commentBackground.background
    private val commentImage: ImageView = itemView.findViewById(R.id.comment_image)
    private val commentText: TextView = itemView.findViewById(R.id.comment_text)

    fun bind(item: Item, clicks: (RecentActivityItemClicks) -> Unit) {
        when (item) {
            is HistoryItem -> {
                when (item.type) {
                    "comment" -> {
                        // Comments whose user is exactly "You" get the right-side bubble drawable,
                        // and all other comments get the layout default.
                        if (item.user == "You") {
                            commentBackground.background = ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.refresh_comment_background_right,
                                null
                            )
                        } else {
                            commentBackground.background = defaultCommentBackground
                        }

                        // Comment rows put the item's subtitle in the title and the message inside
                        // the bubble.
                        title.text = item.subtitle
                        commentBackground.visibility = View.VISIBLE
                        // Text starts hidden and is handed to showText only when a message exists,
                        // so a recycled row shows no earlier text.
                        commentText.visibility = View.GONE
                        item.message?.let {
                            commentText.showText(it)
                        }
                        commentImage.visibility = View.GONE
                        // Clearing first keeps a recycled holder from opening the previous item's
                        // image when this comment has none.
                        commentImage.setOnClickListener(null)
                        item.imageUrl?.let { url ->
                            commentImage.setOnClickListener {
                                clicks(RecentActivityItemClicks.ClickImage(url))
                            }
                            commentImage.visibility = View.VISIBLE
                            // Loads the image at 84 by 84 pixels, center-cropped, with a
                            // placeholder shown until it arrives.
                            Picasso.get()
                                .load(url)
                                .placeholder(R.drawable.default_image_placeholder)
                                .resize(84, 84)
                                .centerCrop()
                                .into(commentImage)
                        }
                    }
                    "savings" -> {
                        // The message and the subtitle are joined by a space. For example, "Saved"
                        // and "$5" give "Saved $5".
                        val titleMessage = String.format("%s %s", item.message, item.subtitle)
                        title.text = titleMessage
                        ensureCommentHidden()
                    }
                    else -> {
                        title.text = item.message
                        ensureCommentHidden()
                    }
                }

                // A null date leaves the subtitle empty rather than keeping a recycled value.
                subtitle.text = item.date?.formatDate("M/d/yyyy 'at' h:mm a")
                historyListItemContainer.background =
                    ResourcesCompat.getDrawable(itemView.resources, R.color.white, null)
                // Plain history items never expand and are not clickable.
                expandIcon.visibility = View.GONE
                shouldBeClickable(false)
            }
            is GroupHistoryItem -> {
                if (item.isGroupHeader) {
                    setGroupedStyle(item.groupTitle, item.groupTotalBalance, R.color.white, true)
                    shouldBeClickable(true)
                    expandIcon.setOnClickListener {
                        // The position is sent as 0 because the holder doesn't know it, and the
                        // adapter replaces it with the bound position.
                        clicks(RecentActivityItemClicks.ClickExpand(0 to item))
                    }
                } else if (item.isTransaction) {
                    // Transaction rows use a light grey background and no expand icon, which sets
                    // them apart from white headers.
                    val date = item.transactionDate.formatDate("M/d/yyyy 'at' h:mm a")
                    setGroupedStyle(item.transactionMessage, date, R.color.lightGrey, false)
                    shouldBeClickable(false)
                }

                // Grouped rows never show the comment bubble, so any bubble left by recycling is
                // hidden.
                ensureCommentHidden()
            }
        }
    }

    private fun ensureCommentHidden() {
        commentBackground.visibility = View.GONE
        commentText.visibility = View.GONE
        commentImage.visibility = View.GONE
    }

    /**
     * Sets the shared header and transaction styling: texts, a background from a color resource
     * and the expand icon's visibility.
     */
    private fun setGroupedStyle(
        titleText: String,
        subtitleText: String?,
        color: Int,
        showExpandedIcon: Boolean
    ) {
        title.text = titleText
        subtitle.text = subtitleText
        historyListItemContainer.background =
            ResourcesCompat.getDrawable(itemView.resources, color, null)
        expandIcon.visibleWhen(showExpandedIcon)
    }

    /**
     * Only the root view's clickable flag changes, and expand clicks come from the icon's own
     * listener.
     */
    private fun shouldBeClickable(value: Boolean) {
        itemView.isClickable = value
    }
}
