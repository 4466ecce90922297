/*
 * Implements many small one-argument callbacks in one function object, where the constructor's
 * caseIndex picks the branch of invoke that runs on every call. Each branch casts its argument to
 * the type it expects, so giving a branch the wrong kind of value throws ClassCastException,
 * except case 23, which uses a safe cast. Error branches raise shared counters in FailureCounter
 * or log, while result branches push data into shared holders such as SettingsHolder,
 * AnnouncementStore, MarketingStore and PlayerSettings. Case 4 starts a second request whose
 * handlers are themselves instances for cases 6 and 7. Apart from cases 23 and 26, every branch
 * returns Unit.
 */
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)

package com.ixleza

import com.appevents.AppEvents
import com.adstore.MarketingStore
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.Me
import com.c.data.VideoLoadLog
import com.c.data.VodLoadLog
import com.c.data.VodLog
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.common.AnnouncementStore
import com.logging.Logger2
import com.gameapi.GameApi
import com.gameclient.GameClient
import com.kkdyC1V251011.T090045.R
import com.loadlog.VideoLoadLogApi
import com.loadlog.VodLoadLogApi
import com.network.ServiceLocator
import com.player.PlayerSettings
import com.request.ClassProperties
import com.request.Dispatcher
import com.solrenix.film.sb.R.mipmap
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.video.data.VodSpeed
import com.settings.SettingsHolder
import com.stats.FailureCounter
import com.vodlog.VodLogApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope

// Merged callbacks; caseIndex selects which one runs.
class LambdaDispatcher(
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Accepts an owner but discards it; only caseIndex is kept, so two instances with the same
     * index behave alike whatever owner they were given.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * Any caseIndex not matched by 0 through 28, negative ones included, falls into the final
     * branch, which expects a VideoLoadLog.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0, 1, 2, 5 and 7 are identical error handlers: the cast only asserts the
            // argument is a Throwable, and the shared request failure count grows by one per call.
            0 -> {
                p1 as Throwable
                FailureCounter.requestFailures++
                return Unit
            }

            1 -> {
                p1 as Throwable
                FailureCounter.requestFailures++
                return Unit
            }

            2 -> {
                p1 as Throwable
                FailureCounter.requestFailures++
                return Unit
            }

            // Fills a StateLayout's empty state: obtainStateView is given a factory for a
            // SimpleStateView, the view is reset, then text colour, message, a click handler that
            // does nothing and the no-data image are applied before the view is shown.
            3 -> {
                val layout = p1 as StateLayout
                val view = layout.obtainStateView { SimpleStateView(layout.context) } as SimpleStateView
                view.reset()
                view.setTextColor(R.color.textSecondary)
                val onTextClick: () -> Unit = {}
                val textView = view.textView
                textView.text = "暂无充值记录"
                textView.setOnClickListener { onTextClick() }
                view.setImage(mipmap.sb_ic_page_no_data)
                SimpleStateView.show(view)
                return Unit
            }

            // Handles a user-info response: any response resets the request failure count, but a
            // game login starts only when the response succeeded and the embedded game token is
            // non-empty, so an empty token skips the login.
            4 -> {
                val result = p1 as XuSimpleResult<*>
                FailureCounter.requestFailures = 0
                if (result.isSuccess() && (result.data as BaseMe).game.token.length > 0) {
                    // The login request gets a case 6 instance and its handle a case 7 instance as
                    // onError, so a login result can save the game user and a login error counts
                    // as a request failure; the added complete action does nothing.
                    val handle = Dispatcher.launch(
                        GameClient.create(GameApi::class.java).login(result.data.game.token),
                        GlobalScope,
                        LambdaDispatcher(6),
                    )
                    handle.onError = LambdaDispatcher(7)
                    handle.completeActions.add { }
                }
                return Unit
            }

            5 -> {
                p1 as Throwable
                FailureCounter.requestFailures++
                return Unit
            }

            // Login result handler: the failure count resets on any response, but the game user is
            // saved only on success, where data must be a GameMe.
            6 -> {
                val result = p1 as XuSimpleResult<*>
                FailureCounter.requestFailures = 0
                if (result.isSuccess()) {
                    SettingsHolder.saveGameUser(result.data as GameMe)
                }
                return Unit
            }

            7 -> {
                p1 as Throwable
                FailureCounter.requestFailures++
                return Unit
            }

            // Sets serializeNulls and lenient to true on the builder it is given.
            8 -> {
                val json = p1 as com.ni8.JsonBuilder
                json.serializeNulls = true
                json.lenient = true
                return Unit
            }

            // Only asserts the argument is a tab; nothing else happens.
            9 -> {
                p1 as com.google.android.material.tabs.TabLayout.Tab
                return Unit
            }

            // Cases 10 and 14 both store the chosen VodSpeed's speed value; case 17 stores a raw
            // Float speed directly.
            10 -> {
                val speedInfo = p1 as VodSpeed
                PlayerSettings.setSpeed(speedInfo.speed)
                return Unit
            }

            // Cases 11 and 13 log the data of a nullable-data result and case 12 logs a caught
            // Throwable; none of them change state.
            11 -> {
                val it = p1 as XuSimpleNullResult

                Logger2.log("logOnline vod it= ${it.data}")
                return Unit
            }

            12 -> {
                val it = p1 as Throwable

                Logger2.log("logOnline vod catch= ${it}")
                return Unit
            }

            13 -> {
                val it = p1 as XuSimpleNullResult

                Logger2.log("down-- res ${it.data}")
                return Unit
            }

            14 -> {
                val speedInfo = p1 as VodSpeed
                PlayerSettings.setSpeed(speedInfo.speed)
                return Unit
            }

            // Cases 15 and 18 store a playback option and cases 16 and 19 a display option; a
            // non-Int argument throws.
            15 -> {
                PlayerSettings.setPlaybackOption(p1 as Int)
                return Unit
            }

            16 -> {
                PlayerSettings.setDisplayOption(p1 as Int)
                return Unit
            }

            17 -> {
                PlayerSettings.setSpeed(p1 as Float)
                return Unit
            }

            18 -> {
                PlayerSettings.setPlaybackOption(p1 as Int)
                return Unit
            }

            19 -> {
                PlayerSettings.setDisplayOption(p1 as Int)
                return Unit
            }

            // Publishes the user to AppEvents only when the result succeeded, where data must be a
            // Me; a failed result is ignored.
            20 -> {
                val it = p1 as XuSimpleResult<*>

                if (it.isSuccess()) {
                    AppEvents.patchUserLiveData(it.data as Me)
                }
                return Unit
            }

            // Stores the marketing info, then logs how many entries its data holds.
            21 -> {
                val it = p1 as AppMarketingInfo

                MarketingStore.set(it)
                Logger2.log("ad it=${it.data.size}")
                return Unit
            }

            // Merges a fetched announcement list with the stored one: a successful empty response
            // clears the store, and a failed response leaves it untouched.
            22 -> {
                val it = p1 as XuSimpleResult<*>

                if (it.isSuccess()) {
                    Logger2.log("announcement it=${(it.data as List<*>).size}")
                    @Suppress("UNCHECKED_CAST")
                    val list = it.data as List<Announcement>
                    if (list.isEmpty()) {
                        AnnouncementStore.announcements = AnnouncementList()
                    } else {
                        // ids are the server's current ids; savedIds and merged both start from
                        // the stored list in the same order, so an index found in savedIds
                        // addresses the same entry in merged.
                        val ids = list.map { announcement -> announcement.id }
                        val now = System.currentTimeMillis()
                        val savedIds = AnnouncementStore.announcements.list.map { announcement -> announcement.id }
                        val merged = AnnouncementStore.announcements.list.toMutableList()
                        // Example: stored [A, B], fetched [B, C]: B is found at index 1 and
                        // replaced in place with refreshed content, C is appended, giving [A, B',
                        // C]; the filter below then drops A because the server no longer lists it.
                        for (announcement in list) {
                            if (savedIds.contains(announcement.id)) {
                                val index = savedIds.indexOf(announcement.id)
                                if (index >= 0) {
                                    // Keep the stored entry's id and display state, take the new content.
                                    merged[index] = merged[index].copy(
                                        imagePath = announcement.imagePath,
                                        imageGroup = announcement.imageGroup,
                                        linkUrl = announcement.linkUrl,
                                        title = announcement.title,
                                        subTitle = announcement.subTitle,
                                        content = announcement.content,
                                        startTime = announcement.startTime,
                                        endTime = announcement.endTime,
                                        intervalHour = announcement.intervalHour,
                                        displayCount = announcement.displayCount,
                                    )
                                    Logger2.log("notice update $index-> ${announcement.id}")
                                    continue
                                }
                                Logger2.log("notice fail add $index->${announcement.id}")
                                merged.add(announcement)
                                continue
                            }
                            merged.add(announcement)
                        }
                        // Drop expired, fully displayed and no longer published announcements.
                        val visible = merged.filterNot { announcement ->
                            val endTime = announcement.endTime
                            (1L <= endTime && endTime < now) ||
                                (announcement.displayCount > 0L && announcement.displayTotal > announcement.displayCount) ||
                                !ids.contains(announcement.id)
                        }
                        // In the filter above, an endTime below 1 means no expiry, and an entry is
                        // dropped once displayTotal exceeds a positive displayCount; the survivors
                        // are stored sorted by ascending startTime.
                        AnnouncementStore.announcements = AnnouncementList(visible.sortedBy { announcement -> announcement.startTime })
                    }
                }
                return Unit
            }

            // Returns the argument when it is a CoroutineDispatcher and null for anything else,
            // null included, instead of throwing.
            23 -> {
                return p1 as? CoroutineDispatcher
            }

            // History failures use their own counter, separate from requestFailures, and the error
            // is logged.
            24 -> {
                val it = p1 as Throwable

                FailureCounter.historyFailures++
                Logger2.log("FixHome History ${it}")
                return Unit
            }

            // Posts to phoneBoundSignal only when signed in and the current user has a bound
            // phone; being signed out, or signed in without a bound phone, posts to
            // phoneUnboundSignal.
            25 -> {
                val signedIn = p1 as Boolean

                Logger2.log("bMe onSignInChanged UD $signedIn")
                if (signedIn && AppEvents.currentUser.isBindPhone) {
                    SettingsHolder.phoneBoundSignal.post(Any())
                } else {
                    SettingsHolder.phoneUnboundSignal.post(Any())
                }
                return Unit
            }

            // Joins capture groups 1 to 3 with single spaces, skipping empty ones; for groups
            // "12", "" and "30" the result is "12 30". The regex must define at least three
            // groups, or indexing groupValues throws.
            26 -> {
                val match = p1 as MatchResult
                return listOf(match.groupValues[1], match.groupValues[2], match.groupValues[3])
                    .filter { it.isNotEmpty() }
                    .joinToString(" ")
            }

            // Cases 27, 28 and the final branch upload a log object the same way: each property
            // name from ClassProperties becomes a field, a null value becomes an empty string, and
            // the request is launched with a result callback and error handler that both do
            // nothing.
            27 -> {
                val log = p1 as VodLog
                val api = ServiceLocator.get(VodLogApi::class.java)
                val properties = ClassProperties.of(VodLog::class).associateBy { it.name }
                // associateBy keeps the last property listed for each name, so fields holds
                // exactly one entry per distinct name.
                val fields = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
                Dispatcher.launch(api.upload(fields), GlobalScope) { }.onError = { }
                return Unit
            }

            28 -> {
                val log = p1 as VodLoadLog
                val api = ServiceLocator.get(VodLoadLogApi::class.java)
                val properties = ClassProperties.of(VodLoadLog::class).associateBy { it.name }
                val fields = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
                Dispatcher.launch(api.upload(fields), GlobalScope) { }.onError = { }
                return Unit
            }

            else -> {
                // Reached for every caseIndex outside 0 to 28; the same upload as above, for a
                // VideoLoadLog.
                val log = p1 as VideoLoadLog
                val api = ServiceLocator.get(VideoLoadLogApi::class.java)
                val properties = ClassProperties.of(VideoLoadLog::class).associateBy { it.name }
                val fields = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
                Dispatcher.launch(api.upload(fields), GlobalScope) { }.onError = { }
                return Unit
            }
        }
    }
}
