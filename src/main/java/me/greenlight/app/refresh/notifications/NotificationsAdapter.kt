/*
 * Shows a list of UserActionResponse items in a RecyclerView and exposes row taps through a
 * PublishSubject. The adapter owns a private mutable copy of the list. setData diffs against that
 * copy before replacing it, while removeNotification and getAction index into it by adapter
 * position.
 */
package me.greenlight.app.refresh.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.platform.refresh.DiffCallback

class NotificationsAdapter : RecyclerView.Adapter<NotificationsViewHolder>() {
    companion object {
        const val ARG_REQUEST_INVEST_TRADE = "request_invest_trade"
        const val REQUEST_INVEST_TRANSFER = "request_invest_transfer"
    }

    private val notificationsList = ArrayList<UserActionResponse>()
    /**
     * Emits the bound item on each row tap. As a PublishSubject, it gives subscribers only the
     * clicks made after they subscribe.
     */
    val notificationClicks: PublishSubject<UserActionResponse> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        return NotificationsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.notifications_item,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        notificationsList[position].let { notification ->
            holder.itemView.setOnClickListener {
                notificationClicks.onNext(notification)
            }
            holder.onBind(notification)
        }
    }

    fun setData(newNotifications: List<UserActionResponse>) {
        // The diff is computed synchronously before the list is cleared, because DiffCallback
        // reads the old contents. dispatchUpdatesTo runs after the swap, so the adapter already
        // reports the new size.
        val result = DiffUtil.calculateDiff(DiffCallback(notificationsList, newNotifications))
        notificationsList.clear()
        notificationsList.addAll(newNotifications)
        result.dispatchUpdatesTo(this)
    }

    fun removeNotification(position: Int) {
        // position must lie in 0 until itemCount, otherwise removeAt throws
        // IndexOutOfBoundsException.
        notificationsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAction(position: Int): UserActionResponse {
        return notificationsList[position]
    }
}
