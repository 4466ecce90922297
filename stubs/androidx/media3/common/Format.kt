// Stand-in for media3's Format (androidx.media3.common).
package androidx.media3.common

open class Format
