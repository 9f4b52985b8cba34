/*
 * Store search screen variant that adds only a factory logging each creation to the base fragment.
 */
package me.greenlight.spend.v1.store

import timber.log.Timber

class ParentStoreSearchFragment : StoreSearchFragment() {

    companion object {

        private const val TAG = "ParentStoreSearchFragment"

        fun newInstance(): StoreSearchFragment = ParentStoreSearchFragment().also {
            Timber.tag(TAG).d("newInstance")
        }
    }

}
