package com.solrenix.film.video.ui.article

import android.os.Bundle
import android.widget.LinearLayout
import com.api.ServiceApi
import com.binding.ItemBinderFactory
import com.c.ui.arch.XuArchActivity
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.init.InitTask

/** An article's comment list: the replies of the article (extra "id") from the backend, in views of InitTask(7)'s factory. */
class ArticleDetailActivity : XuArchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        val factory = InitTask(7).invoke() as ItemBinderFactory
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).articleReplies(intent.getStringExtra("id")), this) { replies ->
            replies.forEach { list.addView(factory.create(this, it)) }
        }
    }
}
