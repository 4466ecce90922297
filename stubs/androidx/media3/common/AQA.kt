// Stand-in for media3's Format (androidx.media3.common, obfuscated name).
package androidx.media3.common

open class AQA
