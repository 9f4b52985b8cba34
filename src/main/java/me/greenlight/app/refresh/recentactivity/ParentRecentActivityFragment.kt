package me.greenlight.app.refresh.recentactivity

import android.os.Bundle

import me.greenlight.app.refresh.main.HeaderIcon

/**
 * Opens the recent-activity list for a parent. It stores the same two arguments as the child
 * version and, on creation, shows a header with a back icon, the picture and the name.
 */
class ParentRecentActivityFragment: RecentActivityFragment() {

    companion object {
        /**
         * Arguments go in a Bundle, not a constructor, so the system can recreate the fragment
         * with them; defaults are "spend_anywhere" and -1.
         */
        fun newInstance(ruleType: String = "spend_anywhere", ruleId: Int = -1): ParentRecentActivityFragment {
            val fragment = ParentRecentActivityFragment()
            val args = Bundle()
            args.putString("ARG_RULE_TYPE", ruleType)
            args.putInt("ARG_RULE_ID", ruleId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This differs from the child version only in showing both the picture and the name.
        refreshActivity.childHeaderView(showHeader = true, showPic = true, showName = true, icon = HeaderIcon.BACK.resource)
    }
}
