package me.greenlight.invest.dashboard.parent

import android.os.Bundle
import me.greenlight.platform.core.data.PendingRequest

// Stores the pending request handed back through the fragment result bundle.
internal object SetPendingRequestLambda : Function2<String, Bundle, Unit> {
    override fun invoke(key: String, bundle: Bundle) {
        // The key must match the one the sender used. A missing or null entry makes the non-null
        // cast throw. This writes shared static state on ParentInvestBaseFragment.
        ParentInvestBaseFragment.pendingRequest = bundle.getSerializable("PendingRequestMessageKey") as PendingRequest
    }
}
