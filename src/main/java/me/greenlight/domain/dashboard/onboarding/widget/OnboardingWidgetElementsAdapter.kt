/*
 * Shows onboarding actions as tappable tiles in a RecyclerView, and fades out a completed action
 * before dropping it. setData filters the incoming actions, diffs them against the backing list,
 * swaps the contents and dispatches the changes. onBindViewHolder lets the view holder draw the
 * icon and title, and sends taps to clicks. When an item is marked to animate, onBindViewHolder
 * fades its card, then emits on animationCompleted and removes the item. The backing list is
 * shared by binding, the delayed removal and setData, and both subjects must be assigned before
 * tiles are bound or tapped.
 */
package me.greenlight.domain.dashboard.onboarding.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.postDelayedSafe
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.databinding.OnboardingActionItemBinding
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.refresh.DiffCallback

class OnboardingWidgetElementsAdapter : RecyclerView.Adapter<OnboardingWidgetElementsAdapter.WidgetOnboardingElementsViewHolder>() {

    /**
     * The single source for getItemCount, getAction and binding; setData replaces its contents and
     * the fade callback shrinks it.
     */
    private val onboardingElementsList: MutableList<OnboardingUserActionResponse> = mutableListOf()
    /**
     * Must be assigned before a user can tap a tile, or the click handler fails on the
     * uninitialized property.
     */
    lateinit var clicks: PublishSubject<DashboardAction>
    /**
     * Receives the finished action just before it is removed, so it must be assigned before any
     * animating item reaches the end of its fade.
     */
    lateinit var animationCompleted: PublishSubject<DashboardAction>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        WidgetOnboardingElementsViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = OnboardingActionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WidgetOnboardingElementsViewHolder(binding)
    }

    override fun getItemCount(): Int = onboardingElementsList.size

    override fun onBindViewHolder(holderElements: WidgetOnboardingElementsViewHolder, position: Int) {
        val response: OnboardingUserActionResponse = onboardingElementsList[position]
        holderElements.onBind(response)

        // The listener is set again on each bind, so a recycled holder emits the response it
        // currently shows.
        holderElements.itemView.setOnClickListener {
            clicks.onNext(DashboardAction.OpenOnboardingScreen(response))
        }

        if (response.shouldAnimate) {
            // Completion is reported once, when the faded item is removed from the list.
            holderElements.binding.cardViewItemTile
                .animate()
                .alpha(0.0F)
                .setDuration(ANIMATION_DURATION_MILLISECONDS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Removal waits one more ANIMATION_DURATION_MILLISECONDS after the fade, so an
                    // item leaves about 2000 ms after it is bound.
                    override fun onAnimationEnd(animation: Animator) {
                        holderElements.binding.root.postDelayedSafe({
                            // The position is looked up at removal time rather than captured at
                            // bind, because earlier removals or a later setData may have shifted
                            // it; -1 means the item is already gone and nothing is emitted.
                            val index: Int = onboardingElementsList.indexOf(response)
                            if (index >= 0) {
                                animationCompleted.onNext(DashboardAction.OnboardingAnimationCompleted(response))
                                onboardingElementsList.remove(response)
                                // Notified only after the list mutation, so the adapter's count
                                // already matches the reported removal.
                                notifyItemRemoved(index)
                            }
                        }, ANIMATION_DURATION_MILLISECONDS)
                    }
                })
        }
    }

    /**
     * Keeps PENDING actions and COMPLETE ones still flagged to animate, so a just-finished action
     * stays long enough to fade. For example, [A pending, B complete+animate, C complete] becomes
     * [A, B].
     */
    fun setData(items: List<OnboardingUserActionResponse>) {
        val filteredItems: MutableList<OnboardingUserActionResponse> = ArrayList()
        items.filter {
            it.status == UserActionStatus.PENDING ||
                (it.status == UserActionStatus.COMPLETE && it.shouldAnimate)
        }.let { filteredItems.addAll(it) }

        // The diff is computed before the backing list is cleared, because it must read the old
        // contents.
        val diffCallback: DiffCallback<OnboardingUserActionResponse> =
            DiffCallback(onboardingElementsList, filteredItems)
        val diffUtilResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)

        onboardingElementsList.clear()
        onboardingElementsList.addAll(filteredItems)

        // Dispatched after the swap so RecyclerView sees the new size when it applies the updates.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    /**
     * Reads the backing list directly; a position outside 0 until itemCount throws.
     */
    fun getAction(position: Int): OnboardingUserActionResponse {
        return onboardingElementsList[position]
    }

    inner class WidgetOnboardingElementsViewHolder(
        val binding: OnboardingActionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun setData(@DrawableRes iconRes: Int, title: String) {
            binding.imageViewIcon.setImageResource(iconRes)
            binding.textViewTileTitle.text = title
        }

        /**
         * Alpha is reset first because a recycled holder may still carry a faded card at alpha 0.
         * A null response or an unmatched type leaves the previous icon and title in place.
         */
        fun onBind(userActionResponse: OnboardingUserActionResponse?) {
            binding.cardViewItemTile.alpha = 1.0F
            userActionResponse?.let {
                val context = binding.root.context
                // Each type maps to a fixed icon; a blank title from the response falls back to
                // that type's string resource.
                when (it.name) {
                    UserActionOnboardingType.VERIFY_FUNDING_SOURCE -> setData(
                        R.drawable.ic_verify_funding,
                        it.title.ifBlank { context.getString(R.string.verify_funding_onboarding_title) }
                    )
                    UserActionOnboardingType.SEND_MONEY_TO_KID -> setData(
                        R.drawable.ic_send_money,
                        it.title.ifBlank { context.getString(R.string.send_money_onboarding_title) }
                    )
                    UserActionOnboardingType.CREATE_LOGIN_FOR_KID -> setData(
                        R.drawable.ic_child_profile,
                        it.title.ifBlank { context.getString(R.string.finish_child_setup_onboarding_title) }
                    )
                    UserActionOnboardingType.SET_KID_PIN -> setData(
                        R.drawable.ic_activate_card,
                        it.title.ifBlank { context.getString(R.string.activate_card_onboarding_title) }
                    )
                    UserActionOnboardingType.INVEST_PROFILE_DASHBOARD -> setData(
                        R.drawable.ic_invest_profile_dashboard,
                        it.title.ifBlank { context.getString(R.string.investing_for_parents_onboarding_title) }
                    )
                    UserActionOnboardingType.IDENTITY_THEFT_PROTECTION -> setData(
                        R.drawable.ic_identity_theft_protection,
                        it.title.ifBlank { context.getString(R.string.plan_core_retention_identity_theft_protection) }
                    )
                    UserActionOnboardingType.CREATE_INVEST_PROFILE_ELO_DASHBOARD -> {
                        setData(
                            R.drawable.ic_investing_for_kids,
                            it.title.ifBlank { context.getString(R.string.elo_investing_for_kids) }
                        )
                    }
                    UserActionOnboardingType.CARD_DELIVERY_TRACKER -> {
                        setData(
                            R.drawable.ic_card_delivery_tracker,
                            it.title.ifBlank { context.getString(R.string.card_delivery_tracker) }
                        )
                    }
                    UserActionOnboardingType.ACTIVE_SOS -> {
                        setData(
                            R.drawable.ic_active_sos,
                            it.title.ifBlank { context.getString(R.string.active_sos) }
                        )
                    }
                    UserActionOnboardingType.CRASH_DETECTION -> {
                        setData(
                            R.drawable.ic_crash_detection,
                            it.title.ifBlank { context.getString(R.string.crash_detection) }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the fade length and as the pause after the fade before removal.
         */
        const val ANIMATION_DURATION_MILLISECONDS = 1_000L
    }
}
