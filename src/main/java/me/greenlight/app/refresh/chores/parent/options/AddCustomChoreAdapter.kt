/*
 * Backs a list of editable custom chore rows, each row bound to one CustomChoreRequest in
 * customChores. Typing in a row writes straight into that request's name, the delete icon removes
 * the row, and addItem appends a new one. Callers read the result through getNonEmptyCustomChores
 * and getHasEmptyCustomChore, which see whatever names the rows have written so far.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.drameza.ui.view.input.BasicTextWatcher

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest

class AddCustomChoreAdapter :
    RecyclerView.Adapter<AddCustomChoreAdapter.AddCustomChoreViewHolder>() {

    /**
     * Owned by the adapter: position n in this list is row n on screen, so every change here is
     * paired with a notify call.
     */
    private var customChores = arrayListOf<CustomChoreRequest>()

    class AddCustomChoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customChoreEditText: TextInputEditText =
            view.findViewById(R.id.textInputEditText_addWeeklyChoreItem)
        val deleteCustomChore: ImageView =
            view.findViewById(R.id.image_addWeeklyChoreItem_deleteChore)
    }

    override fun onBindViewHolder(holder: AddCustomChoreViewHolder, position: Int) {
        holder.customChoreEditText.requestFocus()

        val imm =
            holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        val request = customChores[position]
        holder.deleteCustomChore.setOnClickListener {
            imm.hideSoftInputFromWindow(holder.customChoreEditText.windowToken, 0)
            holder.customChoreEditText.text?.clear()
            // The bound position goes stale once earlier items are removed
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                customChores.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
            }
        }
        (holder.customChoreEditText.tag as? TextWatcher)?.let {
            holder.customChoreEditText.removeTextChangedListener(it)
        }
        holder.customChoreEditText.setText(request.name)
        val watcher = BasicTextWatcher(onTextChange = { s: CharSequence, _: Int, _: Int, _: Int ->
            request.name = s.toString()
        })
        holder.customChoreEditText.addTextChangedListener(watcher)
        // Kept in the tag so the next bind of this holder can find and detach it.
        holder.customChoreEditText.tag = watcher
    }

    override fun getItemCount(): Int {
        return customChores.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCustomChoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.add_weekly_chores_custom_item, parent, false)
        return AddCustomChoreViewHolder(view)
    }

    /**
     * Returns a new list in which only an exactly empty name is dropped, so names "Rake", "" and "
     * " give a result holding "Rake" and " ".
     */
    fun getNonEmptyCustomChores(): List<CustomChoreRequest> {
        return customChores.filter {
            it.name.isNotEmpty()
        }
    }

    fun getHasEmptyCustomChore(): Boolean {
        return customChores.any {
            it.name.isEmpty()
        }
    }

    fun addItem(customChoreRequest: CustomChoreRequest) {
        customChores.add(customChoreRequest)
        // The new item is last, so with two items already present it lands at index 2.
        notifyItemInserted(customChores.size - 1)
    }

}
