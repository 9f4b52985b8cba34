/*
 * Holds the actions shown in the dashboard widget's nested list and creates one row for each
 * action. Row taps go out as ClickUserActions events through the PublishSubject handed in by the
 * parent holder. The parent fills the list with setData, reads rows by position with getAction,
 * and removes a swiped row with removeUserAction.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.dashboard.DashboardAction

class UserActionsAdapter(
    val publishSubject: PublishSubject<DashboardAction>
) : RecyclerView.Adapter<UserActionsViewHolder>() {

    private val userActionsList: ArrayList<UserActionResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserActionsViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.user_action_item,
            parent, false
        )

        return UserActionsViewHolder(view)
    }

    override fun getItemCount(): Int {

        return userActionsList.size
    }

    override fun onBindViewHolder(holder: UserActionsViewHolder, position: Int) {
        val actionResponse = userActionsList[position]

        // The listener captures the action at bind time, so a tap reports the item that was at
        // this position when the row was last bound.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                publishSubject.onNext(DashboardAction.ClickUserActions(actionResponse))
            }
        })
        holder.onBind(actionResponse)
    }

    fun setData(newNotifications: List<UserActionResponse>) {
        // The diff must be computed before clear, because calculateDiff reads userActionsList
        // while it still holds the old items.
        val diffCallback =
            DiffCallback<UserActionResponse>(userActionsList, newNotifications)
        val userDiffResult = DiffUtil.calculateDiff(diffCallback)
        userActionsList.clear()
        userActionsList.addAll(newNotifications)
        userDiffResult.dispatchUpdatesTo(this)
    }

    fun removeUserAction(position: Int) {
        // Later items shift down by one, so any position taken before this call now points one
        // past its item.
        userActionsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAction(position: Int): UserActionResponse =
        userActionsList[position]
}
