/*
 * Binds the dashboard's user-action widget. bindViewHolder takes the action list from the model,
 * gives the nested RecyclerView a new UserActionsAdapter and passes the list to displayActions.
 * displayActions hides the widget when the list is empty and otherwise shows a prioritized subset.
 * Row taps and swipe dismissals both leave through the PublishSubject passed to bind. The model
 * and subject from the latest bind are kept in fields because the swipe button is created at most
 * once per holder and reads them only when tapped, not from the bind that built it.
 */
package me.greenlight.app.refresh.dashboard.widgets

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
import me.greenlight.app.refresh.notifications.util.UserActionsUtils
import me.greenlight.util.recycler.SpacesItemDecoration
import me.greenlight.util.recycler.SwipeHelper

class UserActionViewHolder(private val featureToggle: FeatureToggle, itemView: View) :
    RecyclerView.ViewHolder(itemView), DashboardWidget {
    /**
     * Replaced on each bind that has actions. The swipe click handler reads this field at tap
     * time, so it works on whichever adapter is attached when the tap happens.
     */
    private lateinit var userActionsAdapter: UserActionsAdapter

    val module: LinearLayout = itemView.findViewById(R.id.module_container)
    private val title = itemView.findViewById<TextView>(R.id.title)

    private val userActionsRecyclerView = module.findViewById<RecyclerView>(R.id.user_actions_list)

    /**
     * Built only when it is still null and the dismissal toggle is on at that bind. Later binds
     * reuse it, and the toggle is not checked again once it exists.
     */
    private var swipeHelper: SwipeHelper? = null
    private var boundModel: DashboardAdapterModel? = null
    private var boundSubject: PublishSubject<DashboardAction>? = null

    override fun bindViewHolder(
        model: DashboardAdapterModel,
        publishSubject: PublishSubject<DashboardAction>
    ) {

        // When the model has no userActionModel or its actions are null, nothing here runs, so the
        // widget keeps whatever visibility and rows a previous bind left behind.
        model.userActionModel?.actions?.let { notifications ->
            boundModel = model
            boundSubject = publishSubject
            userActionsAdapter =
                UserActionsAdapter(publishSubject)

            userActionsRecyclerView.adapter = userActionsAdapter
            // This check stops each rebind from stacking another spacing decoration on the same
            // list.
            if (userActionsRecyclerView.itemDecorationCount == 0) {
                userActionsRecyclerView.addItemDecoration(SpacesItemDecoration(50))
            }

            if (swipeHelper == null && featureToggle.featureEnabled(FeatureToggle.TOGGLE.ENABLE_NOTIFICATION_DISMISSAL)) {
                swipeHelper =
                    object : SwipeHelper(itemView.context, userActionsRecyclerView) {
                        override fun instantiateUnderlayButton(
                            viewHolder: RecyclerView.ViewHolder,
                            underlayButtons: MutableList<UnderlayButton>?
                        ) {
                            underlayButtons?.add(
                                UnderlayButton(
                                    itemView.context.getString(R.string.delete_notification_button),
                                    itemView.context.getColor(R.color.notification_red),
                                    itemView.context.getColor(R.color.white),
                                    object: UnderlayButtonClickListener {
                                        override fun onClick(pos: Int) {
                                            // The action is read before removeUserAction runs. In
                                            // the other order, pos would point at the row that
                                            // slid up into the removed one.
                                            val dismissedActionResponse =  userActionsAdapter.getAction(pos)
                                            boundSubject?.onNext(
                                                DashboardAction.DismissUserAction(
                                                    dismissedActionResponse,
                                                    boundModel?.userActionModel?.isChildTab ?: false,
                                                    SOURCE_USER_ACTION
                                                )
                                            )
                                            // The row is removed locally so it disappears at once,
                                            // without waiting for a new model to arrive.
                                            userActionsAdapter.removeUserAction(pos)
                                        }
                                    }
                                )
                            )
                        }

                    }
            }
            displayActions(notifications, model.userActionModel?.isChildTab, publishSubject)
        }
    }

    private fun displayActions(
        actionsReponse: List<UserActionResponse>?,
        childTab: Boolean?, publishSubject: PublishSubject<DashboardAction>
    ) {

        // The list is non-null here because bindViewHolder only calls this inside its let on a
        // non-null actions list.
        if (actionsReponse!!.isEmpty()) {
            module.visibility = View.GONE
        } else {
            module.visibility = View.VISIBLE
            val prioritizedUserActions =
                UserActionsUtils.getPrioritizedUserActions(actionsReponse, MAX_USER_ACTIONS_SIZE)
            title.text = itemView.resources.getString(R.string.recommended_for_you)

            // The adapter was just created empty in bindViewHolder, so setData diffs against an
            // empty list. notifyDataSetChanged then redraws every row.
            userActionsAdapter.apply {
                setData(prioritizedUserActions)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val MAX_USER_ACTIONS_SIZE = 5
        /**
         * Sent as the source of each DismissUserAction that the swipe button raises.
         */
        private const val SOURCE_USER_ACTION = "feature engagement"

        fun createViewHolder(featureToggle: FeatureToggle, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.widget_user_action,
                    parent,
                    false
                )

            return UserActionViewHolder(featureToggle,view)
        }
    }

}
