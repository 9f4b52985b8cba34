/*
 * Holds one pending first-screen navigation action and an optional result for it. The setters are
 * private, so the only changes come from the two methods below: one sets both fields, the other
 * clears both.
 */
package me.greenlight.fundingsources.data

class FundingSourcesNavigationActionHolder {

    var firstScreenOpenNavigationAction: String? = null
        private set
    var navigationResults: Any? = null
        private set

    /**
     * A second call replaces the earlier action and result rather than queueing them.
     */
    fun onFirstScreenOpenActionAdded(firstAppOpenAction: String, navResult: Any? = null) {
        firstScreenOpenNavigationAction = firstAppOpenAction
        navigationResults = navResult
    }

    fun onFirstScreenOpenNavigationActionCompleted() {
        firstScreenOpenNavigationAction = null
        navigationResults = null
    }
}
