/*
 * Frame holding a full-width SeekBar whose range, position and change listener are set through
 * this view.
 */
package com.zalvifen.hubhub.ui.custom.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import ui.seekbar.ProgressTarget
import ui.seekbar.SeekbarListener

class DocumentScrollBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    @JvmField
    val seekBar = SeekBar(context)

    init {
        addView(seekBar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setSeekbarMax(max: Int) {
        // Negative maxima are clamped, so -3 becomes 0.
        seekBar.max = Math.max(max, 0)
    }

    fun getSeekbarMax(): Int = seekBar.max

    fun setProgress(progress: Int) {
        // The SeekBar itself keeps progress between 0 and max.
        seekBar.progress = progress
    }

    fun getProgress(): Int = seekBar.progress

    fun setSeekbarProgressListener(listener: SeekbarListener?) {
        // ProgressChangeListener is looked up by name: it reaches into the viewer pages, which themselves need this bar
        seekBar.setOnSeekBarChangeListener(if (listener == null) null else Class.forName("ui.seekbar.ProgressChangeListener")
            .getConstructor(ProgressTarget::class.java).newInstance(listener) as SeekBar.OnSeekBarChangeListener)
    }
}
