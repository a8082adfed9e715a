/*
 * Install referrer setup handler: on an OK response it stores the referrer in the tracker, writes
 * a true boolean preference and flushes the tracker. Whatever the response, it then ends the
 * client connection.
 */
package referrer

import app.prefs.PreferenceValue
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import strings.StringDecoder

// Reads the install referrer once the service connects, hands it to the tracker and sets the done flag.
class ReferrerListener(
    private val tracker: ReferrerTracker,
    private val client: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                // Any failure while reading, writing or reporting is printed and skipped, and the
                // connection below is still closed.
                tracker.referrer = client.installReferrer.installReferrer
                val eventKey = String.format(StringDecoder.decode(""), StringDecoder.decode(""))
                PreferenceValue(eventKey, false).write(true)
                tracker.fetchReferrer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // Runs for every response code, so the client is released even when setup failed.
            client.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is retried on disconnect.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
