/*
 * Mutable settings for a tip popup: offset, gravity, width, duration and content view, each with a
 * default.
 */
package app.tips

import android.view.View

// Settings of the search screen's tip popup
class TipConfig() {
    var offset = 0
    var gravity = 0
    var width = -2
    var duration = 0
    var view: View? = null

    /**
     * Copies each field; the new config shares the same View object.
     */
    constructor(other: TipConfig) : this() {
        offset = other.offset
        gravity = other.gravity
        width = other.width
        duration = other.duration
        view = other.view
    }
}
