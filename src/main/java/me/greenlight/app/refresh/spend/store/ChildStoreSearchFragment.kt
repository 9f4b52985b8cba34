/*
 * Store search screen variant that, on creation, shows the hosting activity's parent header with a
 * back icon.
 */
package me.greenlight.app.refresh.spend.store

import android.os.Bundle

import me.greenlight.app.refresh.main.HeaderIcon

import timber.log.Timber

class ChildStoreSearchFragment : StoreSearchFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        refreshActivity.parentHeaderView(
            showHeader = true,
            icon = HeaderIcon.BACK.resource
        )
    }

    companion object {
        private val TAG = ChildStoreSearchFragment::class.java.simpleName

        /**
         * Returns the base type, so callers can hold either variant alike, and logs each creation
         * under the class-name tag.
         */
        fun newInstance(): StoreSearchFragment {
            val fragment = ChildStoreSearchFragment()
            Timber.tag(TAG).d("newInstance")
            return fragment
        }
    }
}
