package com.solvefen

// The notification side of an update download.
interface UpdateNotifier {
    fun show()
    fun showProgress(progress: Float)
    fun cancel()
}
