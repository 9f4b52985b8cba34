/*
 * RecyclerView adapter for user notification rows. It keeps its own list of UserActionResponse,
 * inflates user_action_item rows bound by UserNotificationsViewHolder, and reports row clicks to a
 * DashboardAction subject. The list is replaced through DiffUtil, and single rows can be removed
 * or read by position.
 */
package me.greenlight.app.refresh.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.dashboard.DashboardAction

class UserNotificationsAdapter(val publishSubject: PublishSubject<DashboardAction>) :
    RecyclerView.Adapter<UserNotificationsViewHolder>() {

    private val notificationsList: ArrayList<UserActionResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNotificationsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_action_item, parent, false)
        return UserNotificationsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    override fun onBindViewHolder(holder: UserNotificationsViewHolder, position: Int) {
        val userActionResponse = notificationsList[position]

        // The listener captures the response bound at this position, so a click emits
        // ClickNotifications carrying that item.
        holder.itemView.setOnClickListener {
            publishSubject.onNext(DashboardAction.ClickNotifications(userActionResponse))
        }

        holder.onBind(userActionResponse)
    }

    /**
     * The diff is computed synchronously against the old contents before the list is cleared.
     * Clearing first would diff against an empty list and dispatch wrong updates.
     */
    fun setData(newNotifications: List<UserActionResponse>) {
        //DIFF
        DiffUtil.calculateDiff(DiffCallback(notificationsList, newNotifications)).let { result ->
            notificationsList.clear()
            notificationsList.addAll(newNotifications)
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * The position must be a valid index or removeAt throws. notifyItemRemoved keeps the
     * RecyclerView in step without a full reload.
     */
    fun removeNotification(position: Int) {
        notificationsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAction(position: Int): UserActionResponse = notificationsList[position]
}
