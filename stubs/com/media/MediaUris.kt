// Stand-in for the MediaStore helper: the Downloads collection on external storage.
package com.media

import android.provider.MediaStore

object MediaUris {
    @JvmStatic fun downloads() = MediaStore.Downloads.getContentUri("external")
}
