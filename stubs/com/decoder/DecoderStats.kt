// Stand-in for media3's DecoderCounters under a renamed package.
package com.decoder

class DecoderStats
