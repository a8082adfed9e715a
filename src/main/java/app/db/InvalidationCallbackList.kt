/*
 * When the process behind a registered invalidation callback dies, removes the entry keyed by that
 * callback's Integer cookie from the service's clientNames.
 */
package app.db

import android.os.IInterface
import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<IInterface>() {

    override fun onCallbackDied(callback: IInterface, cookie: Any) {
        (callback as IMultiInstanceInvalidationCallback)
        (cookie as Int)
        service.clientNames.remove(cookie)
    }
}
