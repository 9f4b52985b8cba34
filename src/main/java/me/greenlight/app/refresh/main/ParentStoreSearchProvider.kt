/*
 * Builds a ParentStoreSearchFragment but declares the result as StoreSearchFragment, the broader
 * type its callers see.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment
import me.greenlight.app.refresh.spend.store.StoreSearchFragment

object ParentStoreSearchProvider : () -> StoreSearchFragment {
	override fun invoke(): StoreSearchFragment {
		return ParentStoreSearchFragment.newInstance()
	}
}
