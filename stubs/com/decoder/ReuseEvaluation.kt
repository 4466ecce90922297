// Stand-in for media3's DecoderReuseEvaluation under a renamed package.
package com.decoder

class ReuseEvaluation
