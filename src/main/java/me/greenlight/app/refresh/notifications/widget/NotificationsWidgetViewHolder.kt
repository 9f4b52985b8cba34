/*
 * Dashboard card that lists a user's pending actions. Each bind stores the model and event
 * subject, builds a fresh UserNotificationsAdapter, and adds the spacing decoration and the
 * swipe-to-delete helper only once per holder. displayNotifications then sets visibility, picks
 * which actions to show and sets the title. The swipe callback is created once but reads
 * boundModel, boundSubject and notificationsAdapter at click time. It therefore always acts on the
 * most recent bind. It publishes a CompleteUserAction before removing the row locally.
 */
package me.greenlight.app.refresh.notifications.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.app.refresh.dashboard.widgets.DashboardWidget
import me.greenlight.app.refresh.notifications.UserNotificationsAdapter
import me.greenlight.app.refresh.notifications.util.UserActionsUtils
import me.greenlight.util.recycler.SpacesItemDecoration
import me.greenlight.util.recycler.SwipeHelper

class NotificationsWidgetViewHolder(
    private val featureToggle: FeatureToggle,
    itemView: View
) : RecyclerView.ViewHolder(itemView), DashboardWidget {
    val module: LinearLayout = itemView.findViewById(R.id.module_container)
    private val title: TextView = module.findViewById(R.id.title)
    private val notificationsRecyclerView: RecyclerView = module.findViewById(R.id.notifications_list)
    /**
     * Only assigned when a bind carries a non-null list, and the swipe callback and
     * displayNotifications use it after that point.
     */
    private lateinit var notificationsAdapter: UserNotificationsAdapter
    /**
     * Stays null while the dismissal toggle is off, so each later bind checks the toggle again.
     */
    private var swipeHelper: SwipeHelper? = null
    private var boundModel: DashboardAdapterModel? = null
    private var boundSubject: PublishSubject<DashboardAction>? = null

    companion object {

        /**
         * Applies only on the parent tab. Priority 0 and 1 actions can still push the shown count
         * above 3.
         */
        private const val MAX_NOTIFICATIONS_SIZE = 3
        private const val SOURCE_USER_ACTION = "user action"

        fun createViewHolder(
            featureToggle: FeatureToggle,
            context: Context,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            return NotificationsWidgetViewHolder(
                featureToggle,
                LayoutInflater.from(context)
                    .inflate(R.layout.widget_notifications, parent, false)
            )
        }
    }

    /**
     * When notificationsModel or its list is null, the whole bind is skipped and the views keep
     * their previous state and visibility.
     */
    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        model.notificationsModel?.notifications?.let {
            boundModel = model
            boundSubject = publishSubject
            // A new adapter is created on each bind. The swipe callback reads this property when
            // clicked, not when created, so it uses the latest adapter.
            notificationsAdapter = UserNotificationsAdapter(publishSubject)
            notificationsRecyclerView.adapter = notificationsAdapter
            // Recycled holders are bound many times, and this check stops spacing decorations from
            // piling up.
            if (notificationsRecyclerView.itemDecorationCount == 0) {
                notificationsRecyclerView.addItemDecoration(SpacesItemDecoration(50))
            }
            if (swipeHelper == null && featureToggle.featureEnabled(FeatureToggle.TOGGLE.ENABLE_NOTIFICATION_DISMISSAL)) {
                swipeHelper = object : SwipeHelper(itemView.context, notificationsRecyclerView) {
                    override fun instantiateUnderlayButton(
                        viewHolder: RecyclerView.ViewHolder,
                        underlayButtons: MutableList<UnderlayButton>?
                    ) {
                        underlayButtons?.let {
                            it.add(
                                UnderlayButton(
                                    itemView.context.getString(R.string.delete_notification_button),
                                    itemView.context.getColor(R.color.notification_red),
                                    itemView.context.getColor(R.color.white),
                                    object : UnderlayButtonClickListener {
                                        override fun onClick(pos: Int) {
                                            // The action is read before the row is removed, so the
                                            // position still points at the swiped item.
                                            val action = notificationsAdapter.getAction(pos)
                                            boundSubject?.onNext(
                                                DashboardAction.CompleteUserAction(
                                                    action,
                                                    boundModel?.notificationsModel?.isChildTab
                                                        ?: false,
                                                    SOURCE_USER_ACTION
                                                )
                                            )
                                            notificationsAdapter.removeNotification(pos)
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            }
            // The full list is passed so the parent title can show how many actions exist in
            // total.
            displayNotifications(it, model.notificationsModel?.isChildTab, publishSubject)
        }
    }

    private fun displayNotifications(elements: List<UserActionResponse>, isChildTab: Boolean?, publishSubject: PublishSubject<DashboardAction>) {
        var userActions = elements
        // A null tab flag is treated as the parent tab.
        val lastProfileTabChosenByUser = isChildTab ?: false
        if (userActions.isEmpty()) {
            // An empty list hides the whole module container, title included.
            module.visibility = View.GONE
        } else {
            module.visibility = View.VISIBLE
            if (lastProfileTabChosenByUser) {
                // On the child tab the list is not trimmed and the title text is left as is, so
                // every action is shown.
                title.setCompoundDrawables(null, null, null, null)
            } else {
                // For example, five actions with priorities 3, 2, 7, 4 and 9 keep 2, 3 and 4, and
                // the title is formatted with 3 and 5.
                userActions = UserActionsUtils.getPrioritizedUserActions(userActions, MAX_NOTIFICATIONS_SIZE)
                title.text = itemView.context.getString(
                    R.string.notifications_title_parent,
                    userActions.size,
                    elements.size
                )
            }
            // The listener is replaced on each bind, so it always publishes to the current
            // subject.
            title.setOnClickListener {
                publishSubject.onNext(DashboardAction.OpenNotificationScreen)
            }
            notificationsAdapter.setData(userActions)
            // The whole list is redrawn, because setData replaces all rows.
            notificationsAdapter.notifyDataSetChanged()
        }
    }
}
