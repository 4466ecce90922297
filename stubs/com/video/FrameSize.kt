// Stand-in for media3's VideoSize under a renamed package.
package com.video

class FrameSize
