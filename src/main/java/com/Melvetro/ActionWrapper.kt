package com.Melvetro

import com.appevents.Subscriber

/** Subscriber under its other name. */
class ActionWrapper(handler: (Any?) -> Any?, kind: Int) : Subscriber(handler, kind)
