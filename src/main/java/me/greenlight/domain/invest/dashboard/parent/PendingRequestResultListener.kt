package me.greenlight.domain.invest.dashboard.parent

import android.os.Bundle
import me.greenlight.platform.core.data.PendingRequest

/**
 * requestKey is ignored, so the same handling applies whatever key it is registered under.
 */
internal object PendingRequestResultListener : Function2<String, Bundle, Unit> {

    // The result bundle is expected to always carry a pending request.
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key gives null, and the cast to non-null PendingRequest then throws.
        ParentInvestBaseFragment.pendingRequest =
            bundle.getSerializable("PendingRequestMessageKey") as PendingRequest
    }
}
