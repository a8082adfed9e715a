package mapping

import app.timing.LoadTiming

// The splash ad load's timing record; kind names the load it times.
class ResultMapper(@JvmField val kind: Int) : LoadTiming()
