/*
 * Names a callback that takes one Boolean and returns nothing.
 */
package com.listener

typealias ToggleListener = (Boolean) -> Unit
