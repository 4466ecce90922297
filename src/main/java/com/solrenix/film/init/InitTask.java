/*
 * Runs one of several startup steps, chosen by the integer given to the constructor, each time
 * invoke is called. Step 1 sets default loading and empty-page images and installs callbacks,
 * including a second instance of this class that step 0 then serves. Step 2 restores cached ad
 * places and, when a session exists, requests fresh ones. Step 3 attaches handlers to the app and
 * view event channels, and step 7 builds a binder factory for comment replies.
 */
package com.solrenix.film.init;

import com.Melvetro.ActionWrapper;
import com.zalvilix.ActionDispatcher;
import com.zalvilix.UiActions;
import com.loading.LoadingDefaults;
import com.checks.CheckUtils;
import kotlin.Unit;
import com.appevents.AppEvents;
import com.appevents.Subscriber;
import com.appevents.ViewEvents;
import com.binding.ItemBinderFactory;
import com.logging.Logger2;
import com.adapters.TypeAdapterBinder;
import com.network.ServiceLocator;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.ixleza.LambdaDispatcher;
import com.adstore.MarketingStore;
import kotlin.jvm.functions.Function0;
import com.json.JsonUtils;
import com.api.ServiceApi;
import com.resources.generated.R;
import com.request.Dispatcher;
import com.solrenix.film.app.start.App;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InitTask implements Function0<Object> {
    /**
     * Selects the branch in invoke; ids 4 to 6 and any id outside 0 to 7 do nothing and return
     * Unit.
     */
    private final int taskId;

    /**
     * The owner argument is not stored; only the id affects behaviour.
     */
    public InitTask(App owner, int id) {
        this.taskId = id;
    }

    public InitTask(int id) {
        this.taskId = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch returns Unit except case 7, which returns an ItemBinderFactory, so callers
        // cannot assume a Unit result.
        switch (this.taskId) {
            case 0:
                Logger2.log("dbClean ok");
                return unit;
            case 1:
                LoadingDefaults.loadingIcon = R.drawable.naive_ic_loading;
                LoadingDefaults.noNetworkImage = R.mipmap.commonm_ic_page_no_network;
                LoadingDefaults.noDataImage = R.mipmap.commonm_ic_page_no_data;
                SimpleStateView.defaultAction = new UiActions(1);
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ActionDispatcher(0));
                // The callback is this class with id 0, so invoking it only logs "dbClean ok".
                Logger2.dbCleanCallback = new InitTask(0);
                return unit;
            case 2:
                Logger2.log("hasOk ad");
                Logger2.log("Marketing init");
                AppMarketingInfo appMarketingInfo = null;
                // If the stored JSON fails to parse, the exception is swallowed and
                // appMarketingInfo stays null, so a corrupt cache just skips the restore.
                String decodeString = MarketingStore.mmkv.getValue().decodeString("appMarketing");
                if (decodeString != null) {
                    try {
                        appMarketingInfo = (AppMarketingInfo) JsonUtils.adapter(AppMarketingInfo.class).parse(decodeString);
                    } catch (Exception unused) {
                    }
                }
                if (appMarketingInfo != null) {
                    for (AdPlaceInfo adPlaceInfo : appMarketingInfo.getData()) {
                        // Places are keyed by id, so an entry with a repeated id replaces the
                        // earlier one.
                        MarketingStore.adPlaces.put(adPlaceInfo.getId(), adPlaceInfo);
                    }
                }
                // Cached places are loaded first, so they are present before this network fetch
                // returns; the fetch runs only when the session is not blank.
                if (!CheckUtils.isBlank(AppEvents.getSession())) {
                    Dispatcher.launch(ServiceLocator.get(ServiceApi.class).fetchMarketing(), new UiActions(0));
                }
                return unit;
            case 3:
                AppEvents.userChannel.subscribe(new Subscriber(new UiActions(24), 0));
                AppEvents.loginChannel.subscribe(new Subscriber(new UiActions(25), 0));
                AppEvents.logoutChannel.subscribe(new Subscriber(new UiActions(26), 0));
                AppEvents.configChannel.subscribe(new ActionWrapper(new LambdaDispatcher(25), 20));
                ViewEvents.clickEvents.subscribe(new Subscriber(new LambdaDispatcher(27), 19));
                ViewEvents.shareEvents.subscribe(new Subscriber(new LambdaDispatcher(28), 19));
                ViewEvents.likeEvents.subscribe(new Subscriber(new LambdaDispatcher(29), 19));
                ViewEvents.collectEvents.subscribe(new Subscriber(new ObserverCallback(0), 19));
                ViewEvents.commentEvents.subscribe(new Subscriber(new ObserverCallback(1), 19));
                ViewEvents.replyEvents.subscribe(new Subscriber(new ObserverCallback(2), 19));
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                // Pairs ArticleCommentReply items with CommentReplySubView through ReplyBinder,
                // and the wrapped factory is the value handed back to the caller.
                TypeAdapterBinder typeAdapterBinder = new TypeAdapterBinder(ArticleCommentReply.class, CommentReplySubView.class, new CommentItemView.ReplyBinder());
                return new ItemBinderFactory(typeAdapterBinder);
            default:
                return unit;
        }
    }
}
