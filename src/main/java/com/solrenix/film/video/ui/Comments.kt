/*
 * Each call looks up the API again and fires its request through Dispatcher without an owning
 * screen. post picks the review or reply kind from parentId, delete reports only a success, and
 * sendBarrage drops its answer.
 */
package com.solrenix.film.video.ui

import com.api.UserActionApi
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.video.data.Comment

// Server calls of the comment lists and the barrage.
object Comments {
    /**
     * This is a getter, so every call asks ServiceLocator again instead of keeping an instance.
     */
    private val api get() = ServiceLocator.get(UserActionApi::class.java)

    fun post(list: String, targetId: Long, text: String, parentId: Long?, replyTo: Long?, done: (Comment) -> Unit) {
        val fields = mapOf("targetId" to targetId, "content" to text, "parentId" to parentId, "replyTo" to replyTo)
        // For example, parentId null posts a "review" and parentId 42 posts a "reply". An answer
        // without data never calls done.
        Dispatcher.launch(api.post(list, if (parentId == null) "review" else "reply", fields)) { it.data?.let(done) }
    }

    fun delete(list: String, kind: String, id: Long, done: () -> Unit) {
        // done runs only on success, so a failed delete leaves the caller's list and rows as they
        // were.
        Dispatcher.launch(api.delete(list, kind, mapOf("id" to id))) { if (it.isSuccess()) done() }
    }

    fun sendBarrage(vodId: Long, text: String) {
        Dispatcher.launch(api.sendBarrage(mapOf("vodId" to vodId, "content" to text))) {}
    }
}
