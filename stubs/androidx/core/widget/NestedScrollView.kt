// Stand-in for androidx.core's NestedScrollView, on android.widget.ScrollView.
package androidx.core.widget

import android.content.Context
import android.widget.ScrollView

open class NestedScrollView(context: Context) : ScrollView(context)
