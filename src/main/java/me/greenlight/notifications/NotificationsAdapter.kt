/*
 * RecyclerView adapter that keeps its own copy of the UserActionResponse list, shows each item
 * through NotificationsViewHolder and sends taps out on notificationClicks. Callers replace the
 * list with setData, which animates only the differences, or remove a single row with
 * removeNotification. getAction reads a row back by position.
 */
package me.greenlight.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.notifications.databinding.NotificationsItemBinding
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.DiffCallback

class NotificationsAdapter() : RecyclerView.Adapter<NotificationsViewHolder>() {

    private val notificationsList = ArrayList<UserActionResponse>()

    /**
     * Subscribers get only the clicks made after they subscribe, and the stream never completes.
     */
    val notificationClicks = PublishSubject.create<UserActionResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val itemBinding = NotificationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NotificationsViewHolder(
            itemBinding,
        )
    }

    override fun getItemCount() = notificationsList.size

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        val userAction = notificationsList[position]
        // The listener is set again on every bind, so a recycled holder sends its current item
        // rather than the one it showed first.
        holder.itemView.setOnClickListener {
            notificationClicks.onNext(userAction)
        }
        holder.onBind(userAction)
    }

    fun setData(newNotifications: List<UserActionResponse>) {
        // The diff must run before the clear, because DiffCallback reads the same list object that
        // is about to be emptied.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffCallback(this.notificationsList, newNotifications))

        notificationsList.clear()
        notificationsList.addAll(newNotifications)
        diffResult.dispatchUpdatesTo(this)
    }

    fun removeNotification(position: Int) {
        // The position must be in range or removeAt throws; the row is then animated out.
        notificationsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAction(position: Int) = notificationsList[position]

    companion object {
        const val REQUEST_RECURRING_INVESTMENT = "RecurringInvestment"
        const val ARG_REQUEST_INVEST_TRADE = "request_invest_trade"
        const val REQUEST_INVEST_TRANSFER = "request_invest_transfer"
    }
}
