// Stand-in for androidx.profileinstaller's DiagnosticsCallback (result half) under a renamed package.
package com.install

import java.io.Serializable

interface InstallResultListener {
    fun onResultReceived(code: Int, data: Serializable?)
}
