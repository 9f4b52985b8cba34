/*
 * Store search screen variant that, after the base fragment's onCreate, has the refresh interface
 * configure the toolbar; its factory builds the fragment and logs creation.
 */
package me.greenlight.spend.v1.store

import android.os.Bundle
import me.greenlight.platform.refresh.RefreshActivityInterface
import timber.log.Timber

class ChildStoreSearchFragment : StoreSearchFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshInterface.configureToolBar()
    }

    companion object {

        private const val TAG = "ChildStoreSearchFragment"

        /**
         * Returns the base type, so callers can hold either search variant through one reference.
         */
        fun newInstance(): StoreSearchFragment = ChildStoreSearchFragment().also {
            Timber.tag(TAG).d("newInstance")
        }
    }
}
