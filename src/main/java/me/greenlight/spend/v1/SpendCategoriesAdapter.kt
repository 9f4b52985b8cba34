/*
 * Shows spending rule summaries in a RecyclerView, with one spend_category_item row per entry and
 * each row bound by SpendCategoriesViewHolder. All rows share one click subject, so a caller
 * subscribes to categoryClicks once and receives whichever summary was tapped. setData replaces
 * the whole list and redraws every row.
 */
package me.greenlight.spend.v1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class SpendCategoriesAdapter(
    private val settings: Settings,
) :
    RecyclerView.Adapter<SpendCategoriesViewHolder>() {
    private var categoriesList: List<SpendingRuleSummary> = listOf()
    /**
     * Each bound row pushes its summary here on tap. A PublishSubject only delivers to subscribers
     * present at the time of the click.
     */
    val categoryClicks = PublishSubject.create<SpendingRuleSummary>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendCategoriesViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.spend_category_item, parent, false)
        return SpendCategoriesViewHolder(view, settings)
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    override fun onBindViewHolder(holder: SpendCategoriesViewHolder, position: Int) {
        holder.onBind(categoryClicks, categoriesList[position])
    }

    fun setData(categories: List<SpendingRuleSummary>) {
        // The caller's list is kept by reference, not copied.
        categoriesList = categories
        notifyDataSetChanged()
    }
}
