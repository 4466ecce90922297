package com.solvefen

import android.widget.ProgressBar
import android.widget.TextView

// Shows the download percent in the prompt.
class ProgressListener(private val bar: ProgressBar?, private val text: TextView?) {
    fun onProgress(percent: Int) {
        bar?.progress = percent
        text?.text = "$percent%"
    }
}
