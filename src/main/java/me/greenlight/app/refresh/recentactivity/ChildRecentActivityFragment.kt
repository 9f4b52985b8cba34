/*
 * Opens the recent-activity list for a child. It packs the rule type and id into the fragment
 * arguments and, on creation, shows a header with a back icon but no picture or name.
 */
package me.greenlight.app.refresh.recentactivity

import android.os.Bundle

import me.greenlight.app.refresh.main.HeaderIcon

class ChildRecentActivityFragment: RecentActivityFragment() {

    companion object {
        /**
         * Arguments go in a Bundle, not a constructor, so the system can recreate the fragment
         * with them; defaults are "spend_anywhere" and -1.
         */
        fun newInstance(ruleType: String = "spend_anywhere", ruleId: Int = -1): ChildRecentActivityFragment {
            val fragment = ChildRecentActivityFragment()
            val args = Bundle()
            args.putString("ARG_RULE_TYPE", ruleType)
            args.putInt("ARG_RULE_ID", ruleId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshActivity.childHeaderView(showHeader = true, showPic = false, showName = false, icon = HeaderIcon.BACK.resource)
    }
}
