/*
 * Shows a dashboard card whose title, subtitle and image come from a Contentful entry matched to
 * the user's role, plan type and app location. Binding checks a feature toggle, then runs an
 * RxJava query on an IO thread and handles its results on the main thread. The entry is stored
 * when emitted and used on completion to load its image. The card becomes visible only after that
 * load succeeds, any error hides it, and taps publish an action carrying the entry.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.contentful.java.cda.CDAEntry
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadGif
import com.drameza.ui.view.loadImageWithCallback
import com.drameza.ui.view.visible

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.v1.model.enums.AppLocationType
import me.greenlight.api.v1.model.enums.FamilyPlanType
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.contentful.Contentful
import me.greenlight.app.refresh.contentful.models.SingleContentModuleModel
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

import timber.log.Timber

class SingleContentModuleViewHolder(
  itemView: View,
  private val featureToggle: FeatureToggle,
  private val userRole: Role,
  private val familyPlan: FamilyPlanType,
  private var appLocation: AppLocationType
) :
  RecyclerView.ViewHolder(itemView), DashboardWidget {
  /**
   * Hidden when the toggle is off, on a query error or on an image failure; made visible only by
   * setUpSingleContentUI.
   */
  private val cardView: CardView = itemView.findViewById(R.id.single_content_card_view)
  internal val image: ImageView = itemView.findViewById(R.id.image)
  private val title: TextView = itemView.findViewById(R.id.title)
  private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
  /**
   * Holds the running Contentful query so that a later bind can cancel it.
   */
  private var contentDisposable: Disposable? = null

  override fun bindViewHolder(
    model: DashboardAdapterModel,
    publishSubject: PublishSubject<DashboardAction>
  ) {
    // With the toggle off, no query runs and the card is hidden.
    if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.SINGLE_CONTENT_MODULE))
      setDataFromContentful(publishSubject)
    else
      cardView.gone()
  }

  fun setDataFromContentful(publishSubject: PublishSubject<DashboardAction>) {

    lateinit var singleContentModule: SingleContentModuleModel
    // Cancels any earlier query so a recycled holder is not updated by the result of a previous
    // bind.
    contentDisposable?.dispose()
    // Requires the role and plan type to be among the entry's listed values and the location to
    // match exactly, using each enum's toString form.
    contentDisposable = Contentful.client.observe(CDAEntry::class.java)
      .where("content_type", "singleContentModule")
      .where("fields.roles[in]", userRole.toString())
      .where("fields.planType[in]", familyPlan.toString())
      .where("fields.location", appLocation.toString())
      .all()
      .map {
        // Only the first matching entry is used; on an empty result first() throws, which reaches
        // the error handler and hides the card.
        Contentful.Converter.singleContentModuleConverter(it.items().first() as CDAEntry)
      }
      .observeOn(Schedulers.from(ContextCompat.getMainExecutor(itemView.context)))
      .subscribeOn(Schedulers.io())
      .subscribe(
            {
              singleContentModule = it
          },
          {
            cardView.gone()
            Timber.e("setDataFromContentful: error obtaining info")
          },
          {
            // Load the module's image; the card is shown once it has loaded.
            val imageUrl = singleContentModule.imageUrl
            // With a null or empty URL neither image callback runs, so the card's visibility stays
            // as it was, though the click listener is still set.
            if(!imageUrl.isNullOrEmpty()) {
              // A substring test, so a URL such as "x.gif?w=10" also takes the GIF loader.
              if (imageUrl.contains(".gif")) {
                image.loadGif(
                  itemView.context,
                  imageUrl,
                  { setUpSingleContentUI(singleContentModule) },
                  { errorSingleContentUI(it) })
              } else {
                image.loadImageWithCallback(imageUrl,
                  { setUpSingleContentUI(singleContentModule) },
                  { errorSingleContentUI(it) })
              }
            }
            // Clicks on the card emit a ClickSingleContentModule action.
            itemView.setOnClickListener {
              publishSubject.onNext(DashboardAction.ClickSingleContentModule(singleContentModule))
            }
          })
  }

  /**
   * Runs from the image success callback, so the text and visibility change together once the
   * picture is ready.
   */
  internal fun setUpSingleContentUI(singleContentModule: SingleContentModuleModel) {
    title.text = singleContentModule.title
    subtitle.text = singleContentModule.subtitle
    cardView.visible()
  }

  internal fun errorSingleContentUI(error: Exception?) {
    Timber.e("setDataFromContentful: Error returning contentful image: $error")
    cardView.gone()
  }

  companion object {
    /**
     * Inflates without attaching to parent, since RecyclerView attaches the holder's view itself.
     */
    fun createViewHolder(
      featureToggle: FeatureToggle,
      context: Context,
      parent: ViewGroup,
      userRole: Role,
      familyPlan: FamilyPlanType,
      appLocation: AppLocationType
    ): RecyclerView.ViewHolder {
      val view =
        LayoutInflater.from(context).inflate(R.layout.single_content_module_view_holder, parent, false)
      return SingleContentModuleViewHolder(view, featureToggle, userRole, familyPlan, appLocation)
    }
  }
}
