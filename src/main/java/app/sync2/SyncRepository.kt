package app.sync2

import counters.ViewCounter

// The show counter behind PopupConfig.repository.
interface SyncRepository : ViewCounter
