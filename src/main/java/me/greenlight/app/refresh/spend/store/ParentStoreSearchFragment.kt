/*
 * Store search variant with no overrides; its factory logs each creation under the class-name tag
 * and returns the base type.
 */
package me.greenlight.app.refresh.spend.store

import timber.log.Timber

class ParentStoreSearchFragment : StoreSearchFragment() {

    companion object {
        private val TAG = ParentStoreSearchFragment::class.java.simpleName

        fun newInstance(): StoreSearchFragment {
            val fragment = ParentStoreSearchFragment()
            Timber.tag(TAG).d("newInstance")
            return fragment
        }
    }
}
