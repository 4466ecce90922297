package com.actions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.c.data.TipAction
import com.navigator.Navigator
import com.routing.RouteOptions
import com.toast.Toasts

// Runs a server "tip" action: shows its text, opens its route.
object TipActionHandler {
    fun handle(context: Context, action: TipAction) {
        action.text?.let { Toasts.show(context, it) }
        action.route?.let { Uri.parse(it).let { uri -> Navigator.navigate(context, uri, Bundle(), null, RouteOptions.forUri(uri, "route")) } }
    }
}
