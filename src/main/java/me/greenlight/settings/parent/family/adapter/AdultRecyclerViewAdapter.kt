/*
 * Shows adult family members in a RecyclerView, using two holder types: rows whose model is a
 * ParentModel get the parent holder, and all others get the approver holder. setData swaps the
 * backing list and lets DiffUtil report the changes. onBindViewHolder passes each row's model and
 * the shared PublishSubject to its holder. The base holder fills in the name and either a picture
 * or initials, and wires a click that publishes AdultItemClicked. The subclasses then set the
 * phone number and remove-person views.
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
import com.drameza.ui.view.invisible
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.settings.databinding.SettingsAdultItemViewBinding
import me.greenlight.settings.parent.family.adapter.model.AdultModel
import me.greenlight.settings.parent.family.adapter.model.ParentModel

internal class AdultRecyclerViewAdapter(
  private val data: MutableList<AdultModel> = mutableListOf()
): RecyclerView.Adapter<AdultRecyclerViewAdapter.AdultRecyclerViewHolder>() {

  /**
   * All holders share this subject, and callers receive clicks through getAdultRecyclerViewEvents.
   * As a PublishSubject it delivers only to observers that are already subscribed when a click
   * happens.
   */
  private val viewEvents = PublishSubject.create<AdultRecyclerViewAction>()
  fun getAdultRecyclerViewEvents(): Subject<AdultRecyclerViewAction> = viewEvents

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdultRecyclerViewHolder {
    val binding = SettingsAdultItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Indexes values() by viewType, which works only because each type number equals its enum
    // position (0 is PARENT, 1 is APPROVER); any change to the numbers or the enum order must keep
    // the two equal.
    return when (AdultItemType.values()[viewType]) {
      AdultItemType.PARENT_ADULT_MODEL_TYPE -> ParentAdultRecyclerViewHolder(binding)
      AdultItemType.APPROVER_ADULT_MODEL_TYPE -> ApproverAdultRecyclerViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: AdultRecyclerViewHolder, position: Int) {
    holder.onBind(adultModel = data[position], eventsPublisher = viewEvents)
  }

  override fun getItemCount(): Int = data.size

  fun setData(newData: List<AdultModel>) {
    // The diff is computed from the old contents before the list is cleared, and dispatched only
    // after the new items are added, so the notifications match the list the adapter now reads.
    val result = DiffUtil.calculateDiff(DiffCallback(data, newData))
    data.clear()
    data.addAll(newData)
    result.dispatchUpdatesTo(this)
  }

  override fun getItemViewType(position: Int): Int {
    return if (data[position] is ParentModel) {
      AdultItemType.PARENT_ADULT_MODEL_TYPE.type
    } else {
      AdultItemType.APPROVER_ADULT_MODEL_TYPE.type
    }
  }

  private enum class AdultItemType(val type: Int) {
    PARENT_ADULT_MODEL_TYPE(0),
    APPROVER_ADULT_MODEL_TYPE(1)
  }

  internal open class AdultRecyclerViewHolder(
    val binding: SettingsAdultItemViewBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs on every bind, including for recycled holders, so both branches set the visibility of
     * the picture and the initials. The click listener is replaced each time to capture the
     * current model.
     */
    open fun onBind(adultModel: AdultModel, eventsPublisher: PublishSubject<AdultRecyclerViewAction>) {
      binding.textViewUserFullName.setText(adultModel.fullName)
      binding.apply {
        if (adultModel.imageUri == null) {
          setInitialsView(adultModel)
        } else {
          textViewUserInitials.invisible()
          imageViewPicture.visible()
          imageViewPicture.apply {
            Glide.with(context)
              .load(adultModel.imageUri)
              .listener(object : RequestListener<Drawable> {
                // Falls back to initials for this model; returning false lets Glide go on with its
                // own failure handling on the target.
                override fun onLoadFailed(
                  e: GlideException?,
                  model: Any?,
                  target: Target<Drawable>,
                  isFirstResource: Boolean
                ): Boolean {
                  setInitialsView(adultModel)
                  return false
                }

                override fun onResourceReady(
                  resource: Drawable,
                  model: Any,
                  target: Target<Drawable>?,
                  dataSource: DataSource,
                  isFirstResource: Boolean
                ): Boolean {
                  // Returning false leaves Glide to put the drawable into the ImageView.
                  return false
                }
              })
              .centerCrop()
              .into(this)
          }
        }
      }
      itemView.setOnClickListener {
        eventsPublisher.onNext(
          AdultRecyclerViewAction.AdultItemClicked(
            adultModel = adultModel
          )
        )
      }
    }

    private fun setInitialsView(model: AdultModel) {
      binding.imageViewPicture.invisible()
      binding.textViewUserInitials.setText(model.initials)
      binding.textViewUserInitials.visible()
    }
  }

  internal class ParentAdultRecyclerViewHolder(
    binding: SettingsAdultItemViewBinding
  ) : AdultRecyclerViewHolder(binding) {
    override fun onBind(adultModel: AdultModel, eventsPublisher: PublishSubject<AdultRecyclerViewAction>) {
      super.onBind(adultModel, eventsPublisher)
      // Hidden first so that a recycled row whose new model has no phone number drops the previous
      // number; a number that is present is formatted by PhoneNumberUtil and shown.
      binding.textViewPhoneNumber.gone()
      adultModel.phoneNumber?.let {
        binding.textViewPhoneNumber.setText(PhoneNumberUtil.format(it))
        binding.textViewPhoneNumber.visible()
      }
    }
  }

  internal class ApproverAdultRecyclerViewHolder(
    binding: SettingsAdultItemViewBinding
  ) : AdultRecyclerViewHolder(binding) {
    override fun onBind(adultModel: AdultModel, eventsPublisher: PublishSubject<AdultRecyclerViewAction>) {
      super.onBind(adultModel, eventsPublisher)
      binding.apply {
        textViewPhoneNumber.gone()
        adultModel.phoneNumber?.let {
          binding.textViewPhoneNumber.setText(PhoneNumberUtil.format(it))
          textViewPhoneNumber.visible()
        }
        // Only approvers show the remove-person view. RecyclerView reuses holders only within a
        // view type, so parent rows never inherit it as visible.
        textViewRemovePerson.visible()
      }
    }
  }
}
