/*
 * Forwards each push token to every delegate in the injected list, in list order. An empty list
 * makes registration do nothing.
 */
package me.greenlight.analytics.behavior

class PushTokenHandlerImpl(
    private val delegates: List<PushTokenRegistrationDelegate>
) : PushTokenHandler {

    interface PushTokenRegistrationDelegate {
        fun onRegisterPushToken(token: String)
    }

    override fun registerPushToken(token: String) {
        delegates.forEach { delegate ->
            delegate.onRegisterPushToken(token)
        }
    }
}
