/*
 * Shows a list of weekly chores for a parent to schedule. Each row has an editable description,
 * seven weekday checkboxes, a select-all or deselect-all toggle and a delete button. The adapter
 * holds the list and replaces it through setData using a DiffUtil diff. Each ViewHolder binds one
 * CombinedWeeklyChores and writes edits straight back into that object, so the list itself carries
 * the user's current choices. Deleting a row removes it from the shared list in place, notifies
 * the adapter and emits a delete action on one of two PublishSubjects. The RecyclerView reference
 * must be set by attachment before any row is bound.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.request.CustomChoreId
import me.greenlight.api.next.data.api.v1.request.StandardChoreId
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.chores.parent.ParentChoresAction

/**
 * The context must be an Activity for the delete button to work, because the row casts it to
 * Activity when building the dialog. It is also used for string lookups and for the input method
 * service.
 */
class ScheduleWeeklyChoresAdapter(val context: Context) :
    RecyclerView.Adapter<ScheduleWeeklyChoresAdapter.ViewHolder>() {

    /**
     * Assigned only in onAttachedToRecyclerView. onBindViewHolder reads it, so binding before the
     * adapter is attached throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * These are hot subjects: a delete confirmed in any row emits at once, and only subscribers
     * present at that moment receive it. A row with a custom chore id goes to the custom subject
     * below; any other row goes to this one.
     */
    val deleteStandardChoresClickEvent = PublishSubject.create<ParentChoresAction.DeleteStandardChores>()
    val deleteCustomChoresClickEvent = PublishSubject.create<ParentChoresAction.DeleteCustomChores>()

    /**
     * The same list instance is handed to every ViewHolder. Rows edit its items and remove entries
     * from it directly, and setData refills it in place rather than swapping the reference.
     */
    var chores: ArrayList<CombinedWeeklyChores> = ArrayList()

    fun setData(items: ArrayList<CombinedWeeklyChores>) {
        // The diff is calculated before the list is touched. dispatchUpdatesTo runs only after the
        // refill, so the item count already matches the new data when RecyclerView applies the
        // changes.
        val diffCallback = DiffCallback(this.chores, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.chores.clear()
        this.chores.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The host RecyclerView is kept so rows can scroll it when a chore is deleted.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The adapter's own fields go into bind so the row's listeners can reach the shared list, the
     * RecyclerView, the adapter for notifications and both delete subjects.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chores[position]
        val context = this.context
        val chores = this.chores
        val recyclerView = this.recyclerView

        holder.bind(
            item, context, chores, recyclerView, this,
            deleteStandardChoresClickEvent, deleteCustomChoresClickEvent
        )
    }

    /**
     * The count follows the shared list, which the delete handler shrinks in place just before
     * notifying the removal.
     */
    override fun getItemCount(): Int {
        return chores.size
    }

    /**
     * Every row uses the same layout and viewType is ignored. Inflating with attachToRoot false
     * leaves the attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val parentView = layoutInflater.inflate(R.layout.weekly_chorelist_scheduled_item, parent, false)

        return ViewHolder(parentView)
    }

    /**
     * Holds one row's views, looked up once per inflated view and reused across binds. bind
     * replaces every click listener each time, so a recycled row acts only on the item it last
     * bound. Text watchers stack instead of replacing each other, so the old one must be removed
     * explicitly.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * A scratch list of seven flags in Monday-to-Sunday order, refilled before each check of
         * whether every day is on.
         */
        private val daysSelected = ArrayList<Boolean>()

        private val itemContainer = itemView.findViewById<ConstraintLayout>(R.id.container)

        private val choreTitle = itemView.findViewById<TextView>(R.id.chore_title)
        private val choreDesc = itemView.findViewById<ConstraintLayout>(R.id.chore_desc)

        private val removeWeeklyChore = itemView.findViewById<ImageView>(R.id.remove_weekly_chore)

        private val selectDeselectAll = itemView.findViewById<TextView>(R.id.select_all)
        private val mon = itemView.findViewById<AppCompatCheckBox>(R.id.mon)
        private val tue = itemView.findViewById<AppCompatCheckBox>(R.id.tue)
        private val wed = itemView.findViewById<AppCompatCheckBox>(R.id.wed)
        private val thu = itemView.findViewById<AppCompatCheckBox>(R.id.thu)
        private val fri = itemView.findViewById<AppCompatCheckBox>(R.id.fri)
        private val sat = itemView.findViewById<AppCompatCheckBox>(R.id.sat)
        private val sun = itemView.findViewById<AppCompatCheckBox>(R.id.sun)

        /**
         * The last watcher added to the description field, kept so the next bind can detach it.
         * Click listeners need no such step because setOnClickListener replaces the previous one.
         */
        private var descWatcher: TextWatcher? = null

        fun bind(
            item: CombinedWeeklyChores, context: Context, chores: ArrayList<CombinedWeeklyChores>,
            recyclerView: RecyclerView, adapter: ScheduleWeeklyChoresAdapter,
            deleteStandardChoresClickEvent: PublishSubject<ParentChoresAction.DeleteStandardChores>,
            deleteCustomChoresClickEvent: PublishSubject<ParentChoresAction.DeleteCustomChores>
        ){

            choreTitle.text = item.name

            // The watcher from an earlier bind is removed first, so that it does not write into an
            // earlier item. A null description empties the field.
            descWatcher?.let { choreDesc.findViewById<TextInputEditText>(R.id.input).removeTextChangedListener(it) }
            // The text is set while no watcher is attached, so filling the field does not write
            // back into item.description.
            choreDesc.findViewById<TextInputEditText>(R.id.input).setText(item.description ?: "")

            // Tapping the row background moves focus off the description field and closes the soft
            // keyboard.
            itemContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemContainer.requestFocus()
                    hideKeyboard(context)
                }
            })

            val til = choreDesc.findViewById<TextInputLayout>(R.id.title_input_layout)
            til.hint = context.getString(R.string.add_chore_description_hint)
            // A fixed English label for accessibility services, written directly rather than taken
            // from string resources.
            til.contentDescription = "chore description input"

            val watcher = object : TextWatcher {
                override fun afterTextChanged(str: Editable?) {}
                override fun beforeTextChanged(str: CharSequence?, st: Int, count: Int, after: Int) {}
                // Every keystroke overwrites item.description with the field's whole current text,
                // so the list item holds the edit without any save step.
                override fun onTextChanged(s: CharSequence?, st: Int, before: Int, count: Int) { item.description = s.toString() }
            }
            descWatcher = watcher
            choreDesc.findViewById<TextInputEditText>(R.id.input)
                .addTextChangedListener(watcher)

            //Delete weekly chore
            removeWeeklyChore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Casting to Activity throws ClassCastException if the adapter was built with
                    // a non-Activity context. The inflated view has no parent and becomes the
                    // dialog's custom content.
                    val dialogView = (context as Activity).layoutInflater.inflate(R.layout.delete_dialog_view, null, false)

                    dialogView.findViewById<TextView>(R.id.title).text = context.resources
                        .getString(R.string.chore_delete_dialog_title)

                    dialogView.findViewById<TextView>(R.id.message).text = context.resources
                        .getString(R.string.chore_delete_dialog_message)

                    // With autoDismiss turned off below, the dialog stays open after a button
                    // press until each callback calls dismiss itself.
                    MaterialDialog.Builder(context)
                        .customView(dialogView, false)
                        .positiveText(context.resources.getString(android.R.string.ok))
                        .negativeText(context.resources.getString(android.R.string.cancel))
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                // The scroll target comes from the size before removal, so with
                                // five rows it aims at index 4.
                                recyclerView.smoothScrollToPosition(chores.size - 1)
                                // adapterPosition is read twice, both times before
                                // notifyItemRemoved runs, so both reads give the same index.
                                // Because chores is the adapter's own list instance, this removal
                                // changes what getItemCount reports.
                                chores.removeAt(adapterPosition)
                                adapter.notifyItemRemoved(adapterPosition)

                                // A non-null custom id picks the custom-chore action; otherwise
                                // the standard id is used. Either way a one-element id list and
                                // the child id as a string are sent. For example, a row with a
                                // custom id set emits DeleteCustomChores holding a single
                                // CustomChoreId.
                                if (item.customChoreId != null) {
                                    deleteCustomChoresClickEvent.onNext(
                                        ParentChoresAction.DeleteCustomChores(
                                                listOf(CustomChoreId(item.customChoreId)),
                                        item.childId.toString())
                                    )
                                } else {
                                    deleteStandardChoresClickEvent.onNext(
                                        ParentChoresAction.DeleteStandardChores(
                                                listOf(StandardChoreId(item.standardChoreId)),
                                        item.childId.toString())
                                    )
                                }

                                dialog.dismiss()
                            }
                        })
                        .onNegative(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) { dialog.dismiss() }
                        })
                        .autoDismiss(false)
                        .build().show()
                }
            })

            // The first label comes from the item's stored days. When all seven are true it shows
            // deselect-all; otherwise it shows select-all.
            daysSelected.clear()
            daysSelected.add(item.daysOfWeek.monday)
            daysSelected.add(item.daysOfWeek.tuesday)
            daysSelected.add(item.daysOfWeek.wednesday)
            daysSelected.add(item.daysOfWeek.thursday)
            daysSelected.add(item.daysOfWeek.friday)
            daysSelected.add(item.daysOfWeek.saturday)
            daysSelected.add(item.daysOfWeek.sunday)

            if(areAllTrue(daysSelected)){
                selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
            } else {
                selectDeselectAll.setText(context.resources.getString(R.string.select_all))
            }

            // Setting isChecked in code does not fire the OnClickListeners below, so restoring the
            // checkboxes does not write back into the item.
            mon.isChecked = item.daysOfWeek.monday
            tue.isChecked = item.daysOfWeek.tuesday
            wed.isChecked = item.daysOfWeek.wednesday
            thu.isChecked = item.daysOfWeek.thursday
            fri.isChecked = item.daysOfWeek.friday
            sat.isChecked = item.daysOfWeek.saturday
            sun.isChecked = item.daysOfWeek.sunday

            // A CheckBox toggles its state before calling its click listener, so isChecked here is
            // already the new value. The listener saves that day into the item, rebuilds the flags
            // from all seven boxes and updates the label. For example, with Monday to Saturday on,
            // ticking Sunday makes all seven true and the label switches to deselect-all.
            mon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.monday = mon.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            // Same steps as the Monday listener, writing only the Tuesday field.
            tue.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.tuesday = tue.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            // Same steps for Wednesday. The label is recomputed from the boxes rather than from
            // the item, and bind keeps the two equal.
            wed.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.wednesday = wed.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            thu.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.thursday = thu.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            // Same steps for Friday. Unticking any one day while all seven are on turns the label
            // back to select-all.
            fri.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.friday = fri.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            sat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.saturday = sat.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            // Same steps for Sunday. The seven day listeners differ only in which day field they
            // write.
            sun.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    item.daysOfWeek.sunday = sun.isChecked

                    daysSelected.clear()
                    daysSelected.add(mon.isChecked)
                    daysSelected.add(tue.isChecked)
                    daysSelected.add(wed.isChecked)
                    daysSelected.add(thu.isChecked)
                    daysSelected.add(fri.isChecked)
                    daysSelected.add(sat.isChecked)
                    daysSelected.add(sun.isChecked)

                    if(!areAllTrue(daysSelected)){
                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    } else {
                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    }
                }
            })

            //Select or deselect all days
            selectDeselectAll.setOnClickListener(object : View.OnClickListener {
                // The current label decides the branch, so it must match the checkbox state; bind
                // and every day listener keep it in sync. If the label shows select-all, every day
                // is turned on and the label flips. Any other label text turns every day off.
                override fun onClick(view: View) {

                    return if(selectDeselectAll.text == context.resources.getString(R.string.select_all)){
                        mon.isChecked = true
                        tue.isChecked = true
                        wed.isChecked = true
                        thu.isChecked = true
                        fri.isChecked = true
                        sat.isChecked = true
                        sun.isChecked = true

                        // The boxes are copied back into the item so the shared list reflects the
                        // new schedule.
                        item.daysOfWeek.monday = mon.isChecked
                        item.daysOfWeek.tuesday = tue.isChecked
                        item.daysOfWeek.wednesday = wed.isChecked
                        item.daysOfWeek.thursday = thu.isChecked
                        item.daysOfWeek.friday = fri.isChecked
                        item.daysOfWeek.saturday = sat.isChecked
                        item.daysOfWeek.sunday = sun.isChecked

                        selectDeselectAll.setText(context.resources.getString(R.string.deselect_all))
                    } else {
                        // This branch clears all seven days, so afterwards select-all is the only
                        // action offered.
                        mon.isChecked = false
                        tue.isChecked = false
                        wed.isChecked = false
                        thu.isChecked = false
                        fri.isChecked = false
                        sat.isChecked = false
                        sun.isChecked = false

                        item.daysOfWeek.monday = mon.isChecked
                        item.daysOfWeek.tuesday = tue.isChecked
                        item.daysOfWeek.wednesday = wed.isChecked
                        item.daysOfWeek.thursday = thu.isChecked
                        item.daysOfWeek.friday = fri.isChecked
                        item.daysOfWeek.saturday = sat.isChecked
                        item.daysOfWeek.sunday = sun.isChecked

                        selectDeselectAll.setText(context.resources.getString(R.string.select_all))
                    }
                }
            })
        }

        /**
         * The token comes from the row's root view, which belongs to the same window as the
         * focused field. Flags 0 does not limit hiding to keyboards that were shown implicitly.
         */
        fun hideKeyboard(context: Context){
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.rootView.windowToken, 0)
        }

        /**
         * Returns true for an empty list, since no false entry is found. Every caller fills all
         * seven days first.
         */
        private fun areAllTrue(array: ArrayList<Boolean>): Boolean {
            for (b in array) if (!b) return false
            return true
        }
    }
}
