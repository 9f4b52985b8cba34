/*
 * Builds and keeps one dependency graph for the save feature, and opens its screens inside a
 * host's fragment container. init must run before getDaggerComponent is called, because that
 * method throws otherwise. tearDown clears the graph, so later lookups fail until init runs again.
 * open chooses a screen from its tag string and builds the fragment from the child's name, card
 * id, image URL and optional extra arguments. It then swaps that fragment into the container on
 * the back stack. The graph lives in one mutable field on this object and is shared by every
 * caller.
 */
package me.greenlight.save

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import me.greenlight.save.R
import me.greenlight.save.di.DaggerSaveComponent
import me.greenlight.save.di.SaveComponent
import me.greenlight.save.di.SaveDataModule
import me.greenlight.save.di.SaveModule
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.parentpaidinterest.ChildPPIFragment
import me.greenlight.save.ui.parentpaidinterest.ParentPPIFragment
import me.greenlight.save.ui.save.ChildSaveFragment
import me.greenlight.save.ui.save.ParentSaveFragment
import me.greenlight.save.ui.save.SaveFlowType
import me.greenlight.save.ui.savingsgoal.ChildCreateSavingsGoalFragment
import me.greenlight.save.ui.savingsgoal.ParentCreateSavingsGoalFragment
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment

object SaveSDK {
  const val TAG = "SaveSDK"

  /**
   * Null before init and after tearDown. Each init builds a new graph and stores it here,
   * replacing the one built before.
   */
  private var sdkComponent: SaveComponent? = null

  fun init(configuration: SaveSDKConfiguration) {
    // Each configuration field maps to one module argument, in the order of the SaveModule
    // constructor. That constructor takes toolbarController before toaster, while the
    // configuration declares them the other way round. SaveDataModule gets only the two URLs.
    sdkComponent = DaggerSaveComponent.builder()
      .saveModule(
        SaveModule(
          configuration.networking,
          configuration.schedulersProvider,
          configuration.analytics,
          configuration.featureToggleProvider,
          configuration.toolbarController,
          configuration.toaster,
          configuration.settings,
          configuration.resourceProvider,
          configuration.appReviewProvider,
          configuration.socialShareConfigInterface,
          configuration.roundUpsSettingsRepository,
          configuration.upSellRepository
        )
      )
      .saveDataModule(SaveDataModule(configuration.baseUrl, configuration.stargatewayBaseUrl))
      .build()
  }

  fun tearDown() {
    sdkComponent = null
  }

  /**
   * fragmentTag picks the screen and is also the transaction tag, so the host can find the
   * fragment later by the same string. childImageUrl is read only by the parent screens, and
   * fragmentArgs only by the two save screens. Every other branch ignores them.
   */
  fun open(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    containerId: Int,
    childName: String,
    childCardId: Int,
    childImageUrl: String = "",
    fragmentArgs: Bundle = Bundle.EMPTY
  ) {
    // Every branch uses the same transaction. The new screen enters from the right on push and
    // from the left on pop, while the leaving screen fades out. replace removes whatever
    // containerId held, and addToBackStack(null) lets back navigation undo it.
    when (fragmentTag) {
      "ParentPPIFragment" -> {
        val fragment: Fragment =
          ParentPPIFragment.newInstance(childName, childCardId, childImageUrl)
        // commit runs the transaction asynchronously on the main thread. It throws if the
        // FragmentManager has already saved its state.
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "ChildPPIFragment" -> {
        val fragment: Fragment = ChildPPIFragment.newInstance(childCardId)
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "ParentSaveFragment" -> {
        // A missing SAVE_FLOW_TYPE_KEY falls back to SaveFlowType.DEFAULT. With the default
        // Bundle.EMPTY, the child counts as not above thirteen and gets an empty pronoun. For
        // example, a bundle holding only IS_CHILD_ABOVE_THIRTEEN_KEY=true yields the DEFAULT flow,
        // isAboveThirteen true, and an empty pronoun.
        val fragment: Fragment = ParentSaveFragment.newInstance(
          fragmentArgs.getParcelable("SAVE_FLOW_TYPE_KEY") ?: SaveFlowType.DEFAULT,
          SaveActiveChildModel(
            firstName = childName,
            imageUrl = childImageUrl,
            cardId = childCardId,
            isAboveThirteen = fragmentArgs.getBoolean("IS_CHILD_ABOVE_THIRTEEN_KEY", false),
            childPronoun = fragmentArgs.getString("CHILD_PRONOUN_KEY", "")
          )
        )
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "ChildSaveFragment" -> {
        // Same argument mapping and defaults as the parent save screen; only the fragment class
        // differs.
        val fragment: Fragment = ChildSaveFragment.newInstance(
          fragmentArgs.getParcelable("SAVE_FLOW_TYPE_KEY") ?: SaveFlowType.DEFAULT,
          SaveActiveChildModel(
            firstName = childName,
            imageUrl = childImageUrl,
            cardId = childCardId,
            isAboveThirteen = fragmentArgs.getBoolean("IS_CHILD_ABOVE_THIRTEEN_KEY", false),
            childPronoun = fragmentArgs.getString("CHILD_PRONOUN_KEY", "")
          )
        )
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "ChildCreateSavingsGoalFragment" -> {
        val fragment: Fragment = ChildCreateSavingsGoalFragment.newInstance(childCardId)
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "ParentCreateSavingsGoalFragment" -> {
        val fragment: Fragment =
          ParentCreateSavingsGoalFragment.newInstance(childCardId, childName, childImageUrl)
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      "RoundUpsSettingsFragment" -> {
        // Gets only the card id, so childName, childImageUrl and fragmentArgs have no effect here.
        val fragment: Fragment = RoundUpsSettingsFragment.newInstance(
          cardId = childCardId
        )
        fragmentManager.beginTransaction()
          .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.navigation_fade_out,
            R.anim.enter_from_left,
            R.anim.navigation_fade_out
          )
          .replace(containerId, fragment, fragmentTag)
          .addToBackStack(null)
          .commit()
      }

      else -> throw IllegalArgumentException("SaveSDK: Fragment tag not supported")
    }
  }

  /**
   * Throws IllegalStateException if called before init or after tearDown.
   */
  internal fun getDaggerComponent(): SaveComponent {
    return sdkComponent ?: throw IllegalStateException("SaveSDK#init has not yet been called")
  }
}
