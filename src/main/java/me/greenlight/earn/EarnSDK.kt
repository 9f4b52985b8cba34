/*
 * Builds the SDK's dependency-injection component from a host-supplied configuration and gives the
 * host entry points that put the jobs and chores screens into one of its own containers. Call init
 * before anything reads daggerComponent: that getter throws until init runs, and again after
 * tearDown. Each open method picks or builds a fragment, then replaces the container's content in
 * a transaction added to the back stack. Pressing back therefore returns the host to the screen it
 * showed before.
 */
package me.greenlight.earn

import androidx.fragment.app.FragmentManager
import me.greenlight.earn.di.DaggerEarnComponent
import me.greenlight.earn.di.EarnComponent
import me.greenlight.earn.di.EarnDataModule
import me.greenlight.earn.di.EarnModule
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.features.chores.ui.list.ChildChoresFragment
import me.greenlight.earn.features.chores.ui.list.ParentChoresFragment
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.ui.create.CreateJobFragment
import me.greenlight.earn.features.jobs.ui.list.ChildJobsFragment
import me.greenlight.earn.features.jobs.ui.list.ParentJobsFragment
import me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment

object EarnSDK {

  /**
   * Null before init and after tearDown. Only init and tearDown write it.
   */
  private var sdkComponent: EarnComponent? = null
  /**
   * Internal code resolves its dependencies through this getter. It fails fast with
   * IllegalStateException rather than returning null.
   */
  internal val daggerComponent: EarnComponent
    get() = sdkComponent ?: throw IllegalStateException("EarnSDK#init has not yet been called")

  fun init(configuration: EarnSDKConfiguration) {
    // Each call builds a new component and replaces any earlier one. The ten platform services go
    // into EarnModule and the three base URLs into EarnDataModule.
    sdkComponent = DaggerEarnComponent.builder()
      .earnModule(
        EarnModule(
          configuration.analytics,
          configuration.featureToggleProvider,
          configuration.toaster,
          configuration.toolbarController,
          configuration.resourceProvider,
          configuration.networking,
          configuration.schedulersProvider,
          configuration.sharedPreferences,
          configuration.settings,
          configuration.identityProvider
        )
      )
      .earnDataModule(
        EarnDataModule(
          configuration.serverApiBaseUrl,
          configuration.starGatewayBaseUrl,
          configuration.techIoBaseUrl
        )
      )
      .build()
  }

  fun tearDown() {
    // Reads of daggerComponent after this throw until init is called again.
    sdkComponent = null
  }

  // Jobs
  fun openJobs(
    fragmentManager: FragmentManager,
    containerId: Int,
    isParentView: Boolean,
    childImageUrl: String?,
    childId: Int,
    childCardId: Int,
    childName: String
  ) {
    // The parent and child screens use separate tags, so an existing instance of one is never
    // reused for the other.
    val tag = if (isParentView) "ParentJobsFragment" else "ChildJobsFragment"
    // A fragment already registered under the tag is reused as it is, and its original arguments
    // are kept. Only when none exists is a new one built from the child details.
    val fragment = fragmentManager.findFragmentByTag(tag)
      ?: if (isParentView) {
        ParentJobsFragment.newInstance(childImageUrl, childId, childCardId, childName)
      } else {
        ChildJobsFragment.newInstance(childImageUrl, childId, childCardId, childName)
      }

    // Passing the tag to replace lets a later findFragmentByTag call find this fragment. The
    // back-stack entry has no name.
    fragmentManager.beginTransaction()
      .replace(containerId, fragment, tag)
      .addToBackStack(null)
      .commit()
  }

  fun openAddJobFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    childImageUrl: String?,
    childId: Int,
    childCardId: Int,
    source: String?
  ) {
    // A new instance is built on every call. The factory takes childImageUrl before childId,
    // unlike this method's parameter order.
    val fragment = CreateJobFragment.newInstanceAddJob(childImageUrl, childId, childCardId, source)
    fragmentManager.beginTransaction()
      .replace(containerId, fragment, "CreateJobFragment")
      .addToBackStack(null)
      .commit()
  }

  // Chores
  fun openChores(
    fragmentManager: FragmentManager,
    containerId: Int,
    isParentView: Boolean,
    childId: Int,
    childName: String,
    childImageUrl: String?,
    childCardId: Int
  ) {
    // The same lookup and reuse pattern as openJobs, keyed by the chores tags.
    val tag = if (isParentView) "ParentChoresFragment" else "ChildChoresFragment"
    val fragment = fragmentManager.findFragmentByTag(tag)
      ?: if (isParentView) {
        ParentChoresFragment.newInstance(childId, childName, childImageUrl, childCardId)
      } else {
        // The child view is built from childId alone. The other child details are not passed to
        // it.
        ChildChoresFragment.newInstance(childId)
      }

    fragmentManager.beginTransaction()
      .replace(containerId, fragment, tag)
      .addToBackStack(null)
      .commit()
  }

  fun openAddChoreFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    childId: Int,
    childImageUrl: String?,
    source: String?,
    recommendChoresExperienceEnabled: Boolean
  ) {
    // The flag picks which screen to add. Both end up under the same tag in the transaction below.
    val fragment = if (recommendChoresExperienceEnabled) {
      ReuseChoreFragment.newInstance(childId, childImageUrl, source)
    } else {
      SuggestedChoresFragment.newInstance(childId, childImageUrl, source)
    }

    fragmentManager.beginTransaction()
      .replace(containerId, fragment, "SuggestedChoresFragment")
      .addToBackStack(null)
      .commit()
  }

  fun openEditChoreFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    choreModel: ChoreModel,
    childId: Int,
    childImageUrl: String?,
    childCardId: Int,
    source: String?
  ) {
    // Starts the create screen in edit mode, filled from the given choreModel.
    val fragment =
      CreateChoreFragment.newInstanceEditChore(choreModel, childId, childImageUrl, childCardId, source)
    fragmentManager.beginTransaction()
      .replace(containerId, fragment, "CreateChoreFragment")
      .addToBackStack(null)
      .commit()
  }

  fun openEditJobFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    jobModel: JobModel,
    childId: Int,
    childImageUrl: String?,
    childCardId: Int,
    source: String?
  ) {
    // Starts the create screen in edit mode from jobModel. The argument order is the image URL
    // first, then childId.
    val fragment = CreateJobFragment.newInstanceEditJob(jobModel, childImageUrl, childId, childCardId, source)
    fragmentManager.beginTransaction()
      .replace(containerId, fragment, "CreateChoreFragment")
      .addToBackStack(null)
      .commit()
  }
}
