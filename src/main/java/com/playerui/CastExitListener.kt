/*
 * Names a callback that takes nothing and returns nothing.
 */
package com.playerui

typealias CastExitListener = () -> Unit
