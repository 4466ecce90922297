// Stand-in for androidx.profileinstaller's DiagnosticsCallback (diagnostic half) under a renamed package.
package com.profile

interface ProfileDiagnostics {
    fun onProfileCompressed()
}
