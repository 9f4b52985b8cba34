/*
 * Renders the dashboard's chores card. On bind it reads the daily chores response from the adapter
 * model and rebuilds the module container. The container gets either a title plus up to MAX_CHORES
 * chore rows, or an empty state chosen by whether chores are active and by the viewer's role. Each
 * row shows a check icon tinted by completion, a title with the optional amount, and a subtitle
 * with the due day or assigned weekdays plus any description. Clicks on the whole module go out
 * through the shared PublishSubject as a ClickChoresModule action.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.chores.Chore
import me.greenlight.api.next.data.api.v1.response.chores.ChoreType
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.util.DateUtils
import me.greenlight.util.extensions.addColorToSpan

import org.threeten.bp.ZoneId

import java.util.Calendar

class ChoresWidgetViewHolder(
    itemView: View,
    private val userRole: Role
) :
    RecyclerView.ViewHolder(itemView), DashboardWidget {

    companion object {
        /**
         * Upper bound on chore rows shown; getChoresSize caps the count with it.
         */
        private const val MAX_CHORES = 4

        /**
         * Inflated with attachToRoot false so RecyclerView attaches the row itself; the role later
         * decides which empty state displayChores shows.
         */
        fun createViewHolder(context: Context, parent: ViewGroup, role: Role): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.widget_chores, parent, false)
            return ChoresWidgetViewHolder(view, role)
        }
    }

    val module: LinearLayout = itemView.findViewById(R.id.module_container)
    /**
     * These three children are kept as fields because displayChores removes every child of module
     * and then puts these same instances back.
     */
    private val emptyChoresView: CardView = module.findViewById(R.id.chores_empty_layout)
    private val choresTitle: TextView = module.findViewById(R.id.chores_title)
    private val noChoresTextView: TextView = module.findViewById(R.id.no_chores_today)

    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        // Hidden first on every bind; when chores is null nothing else changes, so the rest of the
        // module keeps what it showed before.
        emptyChoresView.visibility = View.GONE
        val chores = model.choresModel?.chores
        if (null != chores) {
            displayChores(chores)
        }

        // The listener is set even when chores is null, in which case a click does nothing. The
        // weekly tab (1) opens when at least one chore is STANDARD, else the one-time tab (0).
        module.setOnClickListener {
            if (null != chores) {
                publishSubject.onNext(
                    DashboardAction.ClickChoresModule(
                        if (chores.chores.any { it.type == ChoreType.STANDARD }) 1 else 0)
                )
            }
        }
    }

    private fun displayChores(chores: ChoresDailyResponse) {
        // E.g. 6 chores give 4 rows, and 0 chores select the empty branch.
        val choresNumber = getChoresSize(chores.chores.size)
        if (choresNumber == 0) {
            // Children are detached before being re-added, since addView throws if a view already
            // has a parent.
            module.removeAllViews()
            module.addView(choresTitle)
            module.addView(emptyChoresView)
            module.addView(noChoresTextView)
            // Chores exist but none are due today, so show the title and the no-chores text;
            // otherwise a child sees an empty module and a parent sees the empty card without the
            // title.
            if (chores.activeChores) {
                noChoresTextView.visibility = View.VISIBLE
                displayEmptyView(false)
            } else {
                if(userRole == Role.CHILD) {
                    module.removeAllViews()
                } else {
                    displayEmptyView(true)
                }
            }
        } else {
            displayEmptyView(false)
            noChoresTextView.visibility = View.GONE
            module.removeAllViews()
            module.addView(choresTitle)
            // Rows are built fresh for the first choresNumber chores and appended under the title.
            chores.chores.take(choresNumber).map { createListItem(it) }.run {
                forEach { module.addView(it) }
            }
        }

    }

    private fun createListItem(chore: Chore): ListSelectionView {
        val itemView = ListSelectionView(itemView.context)
        // These padding values are raw pixels, not dp.
        itemView.setPadding(0, 24, 0, 0)
        itemView.title.text = getChoreTitle(chore.name, chore.amount)
        displayChoreDueDate(chore, itemView)
        itemView.leftIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, R.drawable.ic_refresh_check_green))
        // Only an explicit false tints the check; a null isComplete leaves the green icon
        // untinted.
        if (chore.isComplete == false) {
            itemView.leftIcon.setColorFilter(ContextCompat.getColor(this.itemView.context, R.color.offWhite))
        }
        itemView.leftIcon.visibility = View.VISIBLE
        return itemView
    }

    private fun displayChoreDueDate(chore: Chore, listView: ListSelectionView) {
        // One-time chores show a single due day; any other type lists its assigned weekdays.
        val dueDateString = if (chore.type == ChoreType.ONETIME) {
            getFriendlyDay(chore)
        } else {
            getFriendlyWeekdays(chore)
        }
        // A non-empty description follows after a blank line, and the whole subtitle gets one gray
        // color span.
        val choreWithDescription = if (!chore.description.isNullOrEmpty()) dueDateString + "\n\n" + chore.description
            else dueDateString
        listView.subtitle.text = choreWithDescription.addColorToSpan(
                    ResourcesCompat.getColor(listView.resources, R.color.text_drk_gray, null))
    }

    private fun getFriendlyDay(chore: Chore) : String {
        val localToday = DateUtils.getParsedDateFormat(chore.dueDate)
        val dateString = StringBuilder()
        // The due date at local midnight in the device zone, as epoch millis, to compare against
        // the current time.
        val choreMil = localToday.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        val todayMil = Calendar.getInstance()

        // Day granularity makes the wording relative by whole days from now.
        var relativeString = android.text.format.DateUtils.getRelativeTimeSpanString(choreMil, todayMil.timeInMillis, android.text.format.DateUtils.DAY_IN_MILLIS)

        // When the helper yields nothing for this text, fall back to an abbreviated date, e.g.
        // MONDAY and JANUARY become Mon and Jan, followed by the day of month.
        if (ChoresHelper.getRelativeTimeString(relativeString) != "") {
            // build string with relative time
            dateString.append(itemView.context.resources.getString(R.string.one_time_chore_due_day, relativeString))
        } else {
            // build string with actual date
            dateString.append(itemView.context.resources.getString(R.string.date_list_item,
                localToday.dayOfWeek.name.substring(0, 1).toUpperCase() +
                        localToday.dayOfWeek.name.substring(1, 3).toLowerCase(),
                localToday.month.name.substring(0, 1).toUpperCase() +
                        localToday.month.name.substring(1, 3).toLowerCase(),
                localToday.dayOfMonth.toString()))
        }
        return dateString.toString()
    }

    private fun getFriendlyWeekdays(chore: Chore): String {
        var weekdays = ""
        var totalDays = 0
        // Collects each assigned day's short name with a trailing separator; a null schedule
        // leaves both values empty. map is used only for its side effects.
        chore.schedule?.filter { it.isAssigned == true }?.map {
            weekdays += "${it.shortDay}, "
            totalDays++
        }
        // Seven assigned days read as every day; otherwise two days A and B give A, B once the
        // last separator is removed.
        val choreWithDueDate = if (totalDays == 7) itemView.context.getString(R.string.every_day) else weekdays.removeSuffix(", ")
        return itemView.context.resources.getString(R.string.one_time_chore_due_day, choreWithDueDate)
    }

    private fun getChoreTitle(name: String?, amount: String?): String {
        // E.g. name Dishes with amount 5 gives Dishes ($5); a null amount shows the name alone.
        return if (amount != null) {
            "$name (\$$amount)"
        } else {
            name.toString()
        }
    }

    private fun displayEmptyView(showEmptyView: Boolean) {
        if (showEmptyView) {
            emptyChoresView.visibility = View.VISIBLE
            choresTitle.visibility = View.GONE
            // Showing the empty card hides the title and also clears its compound drawables.
            choresTitle.setCompoundDrawables(null, null, null, null)
        } else {
            emptyChoresView.visibility = View.GONE
            choresTitle.visibility = View.VISIBLE
        }
    }

    private fun getChoresSize(chores: Int) : Int {
        // E.g. 2 stays 2, and 9 becomes 4.
        return chores.coerceAtMost(MAX_CHORES)
    }
}
