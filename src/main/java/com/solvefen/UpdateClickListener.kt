package com.solvefen

import android.view.View

/** (dialog, agent) confirms: the download starts. (agent, dialog) ignores this version and closes the prompt. */
class UpdateClickListener private constructor(private val dialog: UpdateDialog, private val agent: UpdateAgent, private val ignore: Boolean) :
    View.OnClickListener {
    constructor(dialog: UpdateDialog, agent: UpdateAgent) : this(dialog, agent, false)
    constructor(agent: UpdateAgent, dialog: UpdateDialog) : this(dialog, agent, true)

    override fun onClick(view: View?) {
        if (!ignore) return agent.update()
        agent.ignore()
        dialog.dismiss()
    }
}
