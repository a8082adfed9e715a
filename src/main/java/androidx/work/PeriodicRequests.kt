package androidx.work

import app.keepalive.AliveWorker
import java.util.concurrent.TimeUnit

// The app's periodic work request: AliveWorker every 15 units of the given time unit.
fun x_2(unit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(AliveWorker::class.java, 15L, unit)
