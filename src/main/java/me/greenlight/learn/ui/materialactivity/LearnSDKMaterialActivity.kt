/*
 * Reads its launch options from intent extras, hands them to LearnSDK.open to fill this activity's
 * fragment container, and finishes once the fragment back stack is empty. onCreate sets the
 * content view first, so the container id exists before the SDK is opened. Then it registers the
 * back stack listener. The ARG_ keys are what a caller must use when building the launching
 * intent.
 */
package me.greenlight.learn.ui.materialactivity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.databinding.ActivityLearnsdkMaterialBinding
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO

/**
 * Hosts the Learn SDK fragments inside an AppCompatActivity.
 */
class LearnSDKMaterialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLearnsdkMaterialBinding
    /**
     * Set in openLearnSDK from the intent; it must not be read before onCreate has run.
     */
    private lateinit var firstTimeExperienceFlow: FirstTimeExperienceFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLearnsdkMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        openLearnSDK()
        setBackStackListener()
    }

    /**
     * Opens the Learn SDK with the options passed in the intent.
     */
    private fun openLearnSDK() {
        // The cast is non-null, so a missing flow extra makes the cast throw and onCreate fail.
        // This holds for the deep link and child info extras too.
        firstTimeExperienceFlow =
            intent.getSerializableExtra(ARG_FIRST_TIME_EXPERIENCE_FLOW) as FirstTimeExperienceFlow

        val deeplinkData = intent.getSerializableExtra(ARG_DEEPLINK_DATA) as LearnDeepLinkDTO

        val parentVisibilityChildInfo =
            intent.getSerializableExtra(ARG_PARENT_VISIBILITY_CHILD_INFO) as ParentVisibilityChildInfo
        // If the caller sets no toolbar extra, the toolbar is hidden by default.
        val shouldHideToolbar = intent.getBooleanExtra(ARG_SHOULD_HIDE_TOOLBAR, true)

        LearnSDK.open(
            this.supportFragmentManager,
            R.id.frameLayout_learnsdk_fragment_container,
            shouldHideToolbar,
            firstTimeExperienceFlow,
            ParentVisibilityData(parentVisibilityChildInfo),
            deeplinkData
        )
    }

    /**
     * set a listener for the back stack changes. This lets us finish the activity when the
     * fragment container is empty (the user has exited the SDK).
     */
    private fun setBackStackListener() =
        with(this){
            supportFragmentManager.addOnBackStackChangedListener {
                // A count of zero is taken to mean the user has left every SDK screen. The
                // activity then reports RESULT_OK to its caller and closes.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    // Passing 0 for both animations closes the activity without a transition
                    // animation.
                    overridePendingTransition(0, 0)
                }
            }
        }

    /**
     * These keys must match the ones the launching intent uses. A key mismatch looks the same as a
     * missing extra.
     */
    companion object {
        // bundle args
        const val ARG_FIRST_TIME_EXPERIENCE_FLOW = "firstTimeExperienceFlow"
        const val ARG_DEEPLINK_DATA = "deeplinkData"
        const val ARG_PARENT_VISIBILITY_CHILD_INFO = "childInfo"
        const val ARG_SHOULD_HIDE_TOOLBAR = "shouldHideToolbar"
    }
}
