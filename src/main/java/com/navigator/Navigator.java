/*
 * Builds one Intent per navigate call. The URI's scheme picks the target, the caller's extras go
 * on top, and a context that is not an activity gets a new-task flag before the start.
 */
package com.navigator;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.loader.UriLoader;
import com.routing.RouteOptions;
import com.solrenix.film.sb.ui.SbWebActivity;

// The app's route opener. http(s) URLs open in the web screen; "module/page?k=v" starts the activity whose
// manifest meta-data "route" is module/page, with the query parameters as string extras; any other scheme (rtsp:,
// file: ...) goes to the UriLoader.
public final class Navigator {
    public static void navigate(Context context, Uri uri, Bundle extras, ActivityOptions options, RouteOptions route) {
        Intent intent = new Intent();
        String scheme = uri.getScheme();
        // Only lower-case http or https match here, so a non-null scheme such as "HTTPS" falls to
        // the UriLoader branch.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            intent.setClass(context, SbWebActivity.class).putExtra(SbWebActivity.EXTRA_URL, uri.toString());
        } else if (scheme != null) {
            // Returns early because the loader opens the Uri itself, so neither extras nor options
            // apply to it.
            new UriLoader(context).load(uri);
            return;
        } else {
            // A scheme-less Uri such as "vod/detail?id=3" is looked up by its route. Its query
            // extras go in first, so caller extras with the same key override them.
            intent.setClassName(context, screenFor(context, route.route)).putExtras(route.extras);
        }
        intent.putExtras(extras);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent, options == null ? null : options.toBundle());
    }

    /**
     * Scans the activities declared in the app's own manifest and returns the class name of the
     * first whose "route" meta-data equals the route; if none matches, it throws.
     */
    private static String screenFor(Context context, String route) {
        try {
            // GET_META_DATA is what fills info.metaData; without it every lookup would find null
            // and miss.
            int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA;
            for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), flags).activities) {
                if (info.metaData != null && route.equals(info.metaData.getString("route"))) return info.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new ActivityNotFoundException("No screen for route " + route);
    }
}
