// Stand-in for Lottie's composition (renamed): the animation the keyframes belong to.
package com.iEb

class LottieComposition
