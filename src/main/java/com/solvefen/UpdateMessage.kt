package com.solvefen

// A status or error of the updater.
class UpdateMessage(val message: String, val isError: Boolean)
