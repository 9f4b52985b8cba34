/*
 * Keeps an ordered list of dashboard section entries and shows them in a RecyclerView, with each
 * entry supplying its own layout and binding. populateAdapter reads a dashboard state; for each
 * section whose model has shouldUpdate set, it builds a fresh entry and passes it with any
 * existing entry of the same kind to insertUpdateOrRemove. That method edits the list and sends
 * the matching fine-grained notify call, so only the affected rows are redrawn.
 */
package me.greenlight.onboarding.postteenreg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegHelpModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegLearnSDKModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegReferralModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegTitleModel
import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.growth.teenpreviewdashboard.ui.BasicViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegHelpViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegLearnViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegReferralViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegTitleViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.savingsgoal.BasePostTeenRegSavingGoalViewHolder
import me.greenlight.onboarding.postteenreg.viewholders.savingsgoal.PostTeenRegSavingGoalViewHolderFactory

class PostTeenRegDashboardAdapter(
    val listener: PostTeenRegDashboardListener
) : RecyclerView.Adapter<BasicViewHolder>() {

    /**
     * Backing list for every adapter call, kept in ascending priority order by the insert rule;
     * the lookups use find, so each section kind is expected to appear at most once.
     */
    private val entries = ArrayList<PostTeenRegViewHolder>()

    /**
     * The entry's viewType doubles as a layout resource id, because onCreateViewHolder inflates it
     * directly.
     */
    override fun getItemViewType(position: Int) =
        entries[position].viewType

    /**
     * Inflates the layout whose id came from getItemViewType; no data is bound here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        return BasicViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    /**
     * Binding is delegated to the entry at this position, so the holder only carries the inflated
     * view.
     */
    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        entries[position].bindView(
            holder.itemView
        )
    }

    override fun getItemCount() =
        entries.size

    /**
     * Sections are processed in this fixed order, but their on-screen position comes from each
     * entry's priority, not from call order.
     */
    fun populateAdapter(state: PostTeenRegDashboardState) {
        populateTitleViewHolder(state.titleModel)
        populateSavingGoalViewHolder(state.savingGoalModel)
        populateHelpViewHolder(state.helpModel)
        populateLearnSDKViewHolder(state.learnSDKModel)
    }

    /**
     * A model with shouldUpdate false leaves the current title entry untouched rather than
     * removing it.
     */
    private fun populateTitleViewHolder(titleModel: PostTeenRegTitleModel) {
        if (!titleModel.shouldUpdate) return
        val newTitleViewHolder = PostTeenRegTitleViewHolder(titleModel, listener)
        val currentViewHolder =
            entries.find { it is PostTeenRegTitleViewHolder } as PostTeenRegTitleViewHolder?
        insertUpdateOrRemove(currentViewHolder, newTitleViewHolder)
    }

    private fun populateReferralViewHolder(referralModel: PostTeenRegReferralModel) {
        if (!referralModel.shouldUpdate) return

        val newReferralViewHolder = PostTeenRegReferralViewHolder(referralModel, listener)
        val currentViewHolder =
            entries.find { it is PostTeenRegReferralViewHolder } as PostTeenRegReferralViewHolder?
        insertUpdateOrRemove(currentViewHolder, newReferralViewHolder)
    }

    private fun populateHelpViewHolder(helpModel: PostTeenRegHelpModel) {
        if (!helpModel.shouldUpdate) return

        val newHelpViewHolder = PostTeenRegHelpViewHolder(listener)
        val currentViewHolder =
            entries.find { it is PostTeenRegHelpViewHolder } as PostTeenRegHelpViewHolder?
        insertUpdateOrRemove(currentViewHolder, newHelpViewHolder)
    }

    private fun populateSavingGoalViewHolder(savingGoalModel: PostTeenRegSavingGoalModel) {
        if (!savingGoalModel.shouldUpdate) return

        // The factory picks the saving-goal entry type from the model, so the lookup below matches
        // on the shared base class.
        val newSavingGoalViewHolder =
            PostTeenRegSavingGoalViewHolderFactory.createSavingGoalViewHolderFromModel(
                listener,
                savingGoalModel
            )
        val currentViewHolder =
            entries.find { it is BasePostTeenRegSavingGoalViewHolder } as BasePostTeenRegSavingGoalViewHolder?
        insertUpdateOrRemove(currentViewHolder, newSavingGoalViewHolder)
    }

    private fun populateLearnSDKViewHolder(learnSDKModel: PostTeenRegLearnSDKModel) {
        if (!learnSDKModel.shouldUpdate) return

        val newViewHolder = PostTeenRegLearnViewHolder.createViewHolder(listener)
        val currentViewHolder =
            entries.find { it is PostTeenRegLearnViewHolder } as PostTeenRegLearnViewHolder?
        insertUpdateOrRemove(currentViewHolder, newViewHolder)
    }

    /**
     * Covers the non-empty cases: insert when only the new entry exists, remove when only the
     * current one exists, replace when both exist.
     */
    private fun insertUpdateOrRemove(
        currentViewHolder: PostTeenRegViewHolder?,
        newViewHolder: PostTeenRegViewHolder?
    ) {
        if (currentViewHolder == null && newViewHolder != null) {
            // Insert after every entry whose priority is not higher than the new one's
            val index = entries.filter { it.priority <= newViewHolder.priority }.size
            entries.add(index, newViewHolder)
            notifyItemInserted(index)
        }

        if (currentViewHolder != null && newViewHolder == null) {
            // The index is taken before removal so notifyItemRemoved reports the row's old
            // position.
            val index = entries.indexOf(currentViewHolder)
            entries.remove(currentViewHolder)
            notifyItemRemoved(index)
        }

        if (currentViewHolder != null && newViewHolder != null) {
            val index = entries.indexOf(currentViewHolder)
            // Adding first shifts the old entry to index + 1; removing it then leaves the new
            // entry at the old slot. For example, with [A, B, C], replacing B with B2 gives [A,
            // B2, B, C], then [A, B2, C].
            entries.add(index, newViewHolder)
            entries.remove(currentViewHolder)
            notifyItemChanged(index)
        }
    }
}
