package app.trash

import com.privevan.trashbin.TrashBinListener

// The app's listener on the bin; it acts on none of the bin's events.
class TrashEventListener : TrashBinListener
