/*
 * Shows child family members in a RecyclerView with a single holder type. setData diffs the old
 * and new lists and swaps the backing list. Each bind fills in the name, the optional age and
 * either a Glide-loaded picture or initials. It then sets a click that publishes ChildItemClicked
 * on the adapter's shared PublishSubject, which callers observe through
 * getChildRecyclerViewEvents.
 */
package me.greenlight.settings.parent.family.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsChildItemViewBinding
import me.greenlight.settings.parent.family.adapter.model.ChildModel

internal class ChildRecyclerViewAdapter(
  private val data: MutableList<ChildModel> = mutableListOf()
): RecyclerView.Adapter<ChildRecyclerViewAdapter.ChildRecyclerViewHolder>() {

  /**
   * Observers receive only the clicks that happen after they subscribe.
   */
  private val viewEvents = PublishSubject.create<ChildRecyclerViewAction>()
  fun getChildRecyclerViewEvents(): Subject<ChildRecyclerViewAction> = viewEvents

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildRecyclerViewHolder {
    val binding = SettingsChildItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ChildRecyclerViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ChildRecyclerViewHolder, position: Int) {
    holder.onBind(childModel = data[position], eventsPublisher = viewEvents)
  }

  override fun getItemCount(): Int = data.size

  fun setData(newData: List<ChildModel>) {
    // The diff is taken before the old items are cleared and dispatched after the new ones are
    // added, so the notifications match the list the adapter reads.
    val result = DiffUtil.calculateDiff(DiffCallback(data, newData))
    data.clear()
    data.addAll(newData)
    result.dispatchUpdatesTo(this)
  }

  internal open class ChildRecyclerViewHolder(
    val binding: SettingsChildItemViewBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    open fun onBind(childModel: ChildModel, eventsPublisher: PublishSubject<ChildRecyclerViewAction>) {
      binding.textViewUserFullName.setText(childModel.fullName)
      binding.apply {
        textViewAge.apply {
          // The age is passed as the format argument of the age string resource. A null age hides
          // the view with gone, so a recycled row does not keep the previous child's age.
          childModel.age?.let {
            text = context.getString(R.string.settings_parent_family_settings_age, it)
            this.visible()
          } ?: kotlin.run { this.gone() }
        }
        // Both null and empty URLs count as no image, and the row shows initials instead.
        if (childModel.imageUrl.isNullOrEmpty()) {
          setInitialsView(childModel)
        } else {
          textViewInitials.gone()
          imageViewPicture.apply {
            Glide.with(context)
              .load(childModel.imageUrl)
              .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                  e: GlideException?,
                  model: Any?,
                  target: Target<Drawable>,
                  isFirstResource: Boolean
                ): Boolean {
                  // On failure the initials are shown; returning false lets Glide continue its own
                  // failure handling on the target.
                  setInitialsView(childModel)
                  return false
                }

                override fun onResourceReady(
                  resource: Drawable,
                  model: Any,
                  target: Target<Drawable>?,
                  dataSource: DataSource,
                  isFirstResource: Boolean
                ): Boolean {
                  return false
                }
              })
              .centerCrop()
              .into(this)
          }
        }
      }
      // Reassigned on each bind so that a recycled row reports the model it now displays.
      itemView.setOnClickListener {
        eventsPublisher.onNext(
          ChildRecyclerViewAction.ChildItemClicked(
            childModel = childModel
          )
        )
      }
    }

    /**
     * Sets and shows the initials only; it leaves the picture view's visibility as it is.
     */
    private fun setInitialsView(model: ChildModel) {
      binding.textViewInitials.setText(model.initials)
      binding.textViewInitials.visible()
    }
  }
}
