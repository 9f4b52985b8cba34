/*
 * Shows comments in a RecyclerView. setData replaces the whole list and redraws every row, each
 * row is filled by CommentsViewHolder, and taps on a row's image are emitted on clicks.
 */
package me.greenlight.app.refresh.movemoney.ui.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment

class CommentsAdapter : RecyclerView.Adapter<CommentsViewHolder>() {
    private val comments: MutableList<Comment> = mutableListOf()
    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of a tap receive
     * that comment.
     */
    val clicks: PublishSubject<Comment> = PublishSubject.create<Comment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        return CommentsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.comments_view_holder_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        holder.bind(comments[position])
        holder.itemView.findViewById<ImageView>(R.id.comment_image).setOnClickListener {
            clicks.onNext(comments[position])
        }
    }

    fun setData(newComments: List<Comment>) {
        // Clearing first leaves exactly newComments in the list; notifyDataSetChanged then makes
        // every visible row rebind.
        comments.clear()
        comments.addAll(newComments)
        notifyDataSetChanged()
    }
}
