/*
 * Binds one funding request into a list row. The request message goes in the title and a formatted
 * date goes in the subtitle, while the comment background, image and text are hidden.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.util.DateUtils

class FundingRequestViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val title = view.findViewById<TextView>(R.id.title)
    private val subtitle = view.findViewById<TextView>(R.id.subtitle)
    private val commentBackground = itemView.findViewById<ImageView>(R.id.comment_background)
    private val commentImage = itemView.findViewById<ImageView>(R.id.comment_image)
    private val commentText = itemView.findViewById<TextView>(R.id.comment_text)

    fun bind(request: FundingRequest) {
        title.text = request.message()
        // Uses the fulfilled date when it is present and otherwise falls back to the request date.
        subtitle.text = DateUtils.dateAt(request.fulfilledDate() ?: request.requestDate())
        // The comment views are set to GONE on every bind, so a recycled row never keeps them
        // visible.
        commentBackground.visibility = View.GONE
        commentText.visibility = View.GONE
        commentImage.visibility = View.GONE
    }
}
