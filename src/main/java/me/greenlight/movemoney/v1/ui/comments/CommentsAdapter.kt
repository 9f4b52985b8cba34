/*
 * Shows a list of comments in a RecyclerView, one row per comment. setData replaces the whole list
 * and redraws every row. Each holder gets the shared clicks subject, so a tap on any row's
 * thumbnail emits that row's Comment to subscribers of clicks.
 */
package me.greenlight.movemoney.v1.ui.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.movemoney.v1.R
import me.greenlight.platform.core.data.Comment

class CommentsAdapter : RecyclerView.Adapter<CommentsViewHolder>() {

    private val comments = mutableListOf<Comment>()
    /**
     * Subject without replay, so taps made before anyone subscribes are lost.
     */
    val clicks: PublishSubject<Comment> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommentsViewHolder {
        val layoutinflater = LayoutInflater.from(parent.context)
        val view = layoutinflater.inflate(
            R.layout.move_money_comments_view_holder_layout,
            parent,
            false
        )

        return CommentsViewHolder(view, clicks)
    }

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(
        holder: CommentsViewHolder,
        position: Int,
    ) {
        holder.bind(comments[position])
    }

    fun setData(newComments: List<Comment>) {
        comments.clear()
        // Copies the elements, so later changes to the caller's list don't reach the adapter until
        // setData is called again.
        comments.addAll(newComments)
        notifyDataSetChanged()
    }
}
