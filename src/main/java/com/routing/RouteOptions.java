/*
 * Instances are built only through forUri, which first null-checks the Uri with Kotlin's
 * Intrinsics and names the expression in the error.
 */
package com.routing;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

// A parsed route: "module/page" and its query parameters as string extras.
public final class RouteOptions {
    public final String route;
    public final Bundle extras = new Bundle();

    private RouteOptions(Uri uri) {
        // For "vod/detail?id=3" the path is "vod/detail".
        route = uri.getPath();
        // Opaque Uris such as mailto:x throw on query access, so only hierarchical ones give
        // extras. A repeated name keeps its first value.
        if (uri.isHierarchical()) for (String name : uri.getQueryParameterNames()) extras.putString(name, uri.getQueryParameter(name));
    }

    public static RouteOptions forUri(Uri uri, String expression) {
        Intrinsics.checkNotNullExpressionValue(uri, expression);
        return new RouteOptions(uri);
    }
}
