// Stand-in for an image loader's MediaMetadataRetriever initialiser under a renamed package.
package com.retriever

import android.media.MediaMetadataRetriever

interface RetrieverSource {
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any?)
}
