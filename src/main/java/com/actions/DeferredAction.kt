package com.actions

import android.view.View
import com.databinding.VodDetailBinding

// A posted follow-up; kind 14 hides the detail screen's barrage view once its hide animation is over.
class DeferredAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 14) (target as VodDetailBinding).barrageView.visibility = View.GONE
    }
}
