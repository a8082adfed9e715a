package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

// The shared background job the splash restarts on each launch.
class JobRunner {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var job: Job? = null
    val tasks = ArrayList<suspend () -> Unit>()

    companion object {
        @JvmField
        val instance = JobRunner()
    }
}
