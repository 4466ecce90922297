package com.account

// The current-user store under another name (join J14).
typealias AccountManager = com.appevents.AppEvents
