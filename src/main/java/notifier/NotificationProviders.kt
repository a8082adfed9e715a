/*
 * A process-wide list to which each registered notification factory is appended, duplicates
 * included.
 */
package notifier

import notification.ForegroundNotificationFactory

object NotificationProviders {
    val factories = ArrayList<ForegroundNotificationFactory>()

    @JvmStatic
    fun register(factory: ForegroundNotificationFactory) {
        factories.add(factory)
    }
}
