package com.account

// The current-user store under another name.
typealias AccountManager = com.appevents.AppEvents
