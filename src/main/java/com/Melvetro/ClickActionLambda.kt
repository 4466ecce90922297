/*
 * Runs one of many small click and callback handlers, picked by switchId inside invoke, for
 * comment and reply deletion, route navigation, input dialogs, sign-in results, clipboard copies,
 * barrage toggling and episode jumps. receiver and argument are untyped and are cast inside each
 * branch, so a wrong pair for a given switchId fails with ClassCastException only when that branch
 * runs, not at construction. p1, the value the callback is invoked with, is read only by cases 5
 * and 24 and the fallback branch. Deletion branches do not delete anything themselves; they open a
 * confirm dialog whose buttons get ConfirmActionLambda and CancelActionLambda instances.
 */
package com.Melvetro

/**
 * Click and callback handlers chosen by [switchId]; [receiver] and [argument] are the values
 * each handler works on.
 */
class ClickActionLambda(val receiver: Any?, val argument: Any?, val switchId: Int) : com.function.ViewAction {
    /**
     * The result is Unit on every path that returns normally; branches that hit a failed cast
     * throw instead. The `run` blocks let `return@run` end a branch early without leaving invoke.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                // argument must be a Context for the dialog. If the item or its id is null,
                // return@run skips the dialog entirely.
                val commentItemView = receiver as com.solrenix.film.video.ui.review.CommentItemView
                run {
                    val reviewId = commentItemView.binding.item?.id ?: return@run
                    // A null item makes the safe call yield null, and null == true is false, so no
                    // dialog opens.
                    if (commentItemView.binding.item?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_review),
                        )
                        // The review id, not the item, goes to ConfirmActionLambda with 0. Cases 0
                        // to 2 pass the same number to both lambdas, but from case 15 on the
                        // numbers differ, for example 5 and 6, so they are two separate
                        // numberings.
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(commentItemView, reviewId, 0))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(0))
                        dialog.show()
                    }
                }
            }

            1 -> {
                val replySubView = receiver as com.solrenix.film.video.ui.review.CommentReplySubView
                run {
                    // Unlike case 0, the whole reply object is passed on, and a null reply is
                    // filtered only by the canDeleteX check.
                    val reply = replySubView.binding.reply
                    if (reply?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(replySubView, reply, 1))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(1))
                        dialog.show()
                    }
                }
            }

            2 -> {
                // Same flow as case 1, for ReplyView, with 2 passed to both lambdas.
                val replyView = receiver as com.solrenix.film.video.ui.review.ReplyView
                run {
                    val reply = replyView.binding.reply
                    if (reply?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(replyView, reply, 2))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(2))
                        dialog.show()
                    }
                }
            }

            3 -> {
                val detailActivity = receiver as com.solrenix.film.video.ui.review.VideoCommentDetailActivity
                run {
                    // argument is a route string. Each navigation branch passes an empty Bundle,
                    // null, and RouteOptions built from the same Uri.
                    val uri = android.net.Uri.parse(argument as kotlin.String)
                    com.navigator.Navigator.navigate(
                        detailActivity,
                        uri,
                        android.os.Bundle(),
                        null,
                        com.routing.RouteOptions.forUri(uri, "parse(...)"),
                    )
                }
            }

            4 -> {
                val inputDialog = argument as com.Melvetro.ReviewInputDialog
                run {
                    // The only check is on length, so a one-character result is submitted. The
                    // four onSubmit values are read from the dialog at click time.
                    val result = com.textutils.EditTexts.textOf((receiver as com.databinding.ReviewInputBinding).contentInput)
                    if (result.length == 0) {
                        com.toast.Toasts.showRes(inputDialog.context, com.kkdyC1V251011.T090045.R.string.common_comment_toast_review_content)
                    } else {
                        inputDialog.onSubmit.invoke(inputDialog.targetId, result, inputDialog.parentId, inputDialog.replyTo)
                    }
                }
            }

            5 -> {
                val result = p1 as com.c.data.XuSimpleNullResult
                run {
                    // action is handled before success is checked, so a failed result that carries
                    // an action still reaches TipActionHandler.
                    val action = result.action
                    val accelerateActivity = receiver as com.solrenix.film.user.ui.AccelerateActivity
                    if (action != null) {
                        com.actions.TipActionHandler.handle(accelerateActivity, action)
                    }
                    if (result.isSuccess()) {
                        accelerateActivity.signedIn = true
                        // The stored account is replaced by a copy with signInStatus 1. The local
                        // signedIn flag is set first, and refreshUserInfo runs after both.
                        com.account.AccountManager.updateMe(com.account.AccountManager.me.copy(signInStatus = 1))
                        accelerateActivity.refreshUserInfo()
                        // The plain success toast appears only when the result has no action, so a
                        // successful result with an action shows only what TipActionHandler does.
                        if (result.action == null) {
                            com.toast.Toasts.show(accelerateActivity, "签到成功")
                        }
                    }
                    (argument as Function0<*>).invoke()
                }
            }

            6 -> {
                // receiver is cast to FrameLayout only to give the login toast a context.
                // Logged-out users get the toast and are then sent to the "user/login" route.
                val userFragment = argument as com.userpage.UserFragment
                run {
                    if (com.account.AccountManager.isLoggedIn()) {
                        userFragment.onLoggedInClick()
                    } else {
                        com.toast.Toasts.showRes(receiver as android.widget.FrameLayout, com.solrenix.film.user.R.string.common_toast_login)
                        val uri = android.net.Uri.parse("user/login")
                        com.navigator.Navigator.navigate(userFragment.requireContext(), uri, android.os.Bundle(), null, com.routing.RouteOptions.forUri(uri, "parse(...)"))
                    }
                }
            }

            7 -> {
                val userFragment = receiver as com.userpage.UserFragment
                run {
                    // argument is the text to copy. The toast follows the copy call
                    // unconditionally.
                    com.clipboard.ClipboardUtils.copy(userFragment.requireActivity(), argument as kotlin.String)
                    com.toast.Toasts.showRes(userFragment, com.solrenix.film.user.R.string.user_toast_success_copy)
                }
            }

            8 -> {
                // receiver supplies the Handler whose queue is edited.
                val handlerContext = receiver as com.CtD.HandlerOwner
                run {
                    // Removes pending posts of this argument from handler. Posts of other callbacks
                    // are left in place.
                    handlerContext.handler.removeCallbacks(argument as com.C7W.PostedTask)
                }
            }

            9 -> {
                val liveErrorView = receiver as com.solrenix.film.video.widget.component.XuLiveErrorView
                run {
                    // The new value is computed first and handed to the listener before it is
                    // stored. Starting from false, the listener receives true while
                    // liveErrorView.toggled still reads false, and the field becomes true only
                    // afterwards.
                    val toggled = !liveErrorView.toggled
                    (argument as com.listener.ToggleListener).invoke(toggled)
                    liveErrorView.toggled = toggled
                }
            }

            10 -> {
                val castView = receiver as com.solrenix.film.video.widget.component.XuVodCastView
                run {
                    // The view is hidden before the exit listener runs.
                    castView.visibility = android.view.View.GONE
                    (argument as com.playerui.CastExitListener).invoke()
                }
            }

            11 -> {
                // receiver is a two-Boolean callback, called with the view's full-screen and
                // playing state read at click time, in that order.
                val vodErrorView = argument as com.solrenix.film.video.widget.component.XuVodErrorView
                run {
                    (receiver as (Boolean, Boolean) -> Unit).invoke(vodErrorView.isFullScreen, vodErrorView.isPlaying)
                }
            }

            12 -> {
                // Same as case 11, reading the state from the loading view.
                val vodLoadingView = argument as com.solrenix.film.video.widget.component.XuVodLoadingView
                run {
                    (receiver as (Boolean, Boolean) -> Unit).invoke(vodLoadingView.isFullScreen, vodLoadingView.isPlaying)
                }
            }

            13 -> {
                val tvCodeDialog = receiver as com.tvlink.TvCodeDialog
                run {
                    // Input is trimmed before the blank check, so spaces alone count as empty and
                    // show the toast on the button passed as argument.
                    val input = tvCodeDialog.lazyBinding.value.codeInput.text.toString().trim()
                    if (input.isBlank()) {
                        com.toast.Toasts.show(argument as com.b.bk.BKButton, "请输入TV联播码")
                    } else {
                        // The flag is cleared before onConfirm and dismiss, so anything reading it
                        // during dismissal sees false. Here onConfirm runs before dismiss; case 27
                        // uses the reverse order.
                        tvCodeDialog.dismissAsCancel = false
                        tvCodeDialog.onConfirm.invoke(input)
                        tvCodeDialog.dismiss()
                    }
                }
            }

            // The argument cast has no effect beyond the type check. It throws if argument is null
            // or of another type, and in that case setListener(null) is never reached.
            14 -> {
                run {
                    (argument as com.Itp.Listener).javaClass
                    (receiver as com.Itp.ListenerHolder).setListener(null)
                }
            }

            15 -> {
                // Same flow as case 0, for CommentItemView in the comment package, passing 5 to
                // ConfirmActionLambda and 6 to CancelActionLambda.
                val commentItemView = receiver as com.solrenix.film.video.ui.comment.CommentItemView
                run {
                    val reviewId = commentItemView.binding.item?.id ?: return@run
                    if (commentItemView.binding.item?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_review),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(commentItemView, reviewId, 5))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(6))
                        dialog.show()
                    }
                }
            }

            16 -> {
                // Same flow as case 2, for ReplyView in the comment package, with 7 and 8.
                val replyView = receiver as com.solrenix.film.video.ui.comment.ReplyView
                run {
                    val reply = replyView.binding.reply
                    if (reply?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(replyView, reply, 7))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(8))
                        dialog.show()
                    }
                }
            }

            17 -> {
                // Same navigation as case 3, starting from VodCommentDetailActivity.
                val detailActivity = receiver as com.solrenix.film.video.ui.comment.VodCommentDetailActivity
                run {
                    val uri = android.net.Uri.parse(argument as kotlin.String)
                    com.navigator.Navigator.navigate(
                        detailActivity,
                        uri,
                        android.os.Bundle(),
                        null,
                        com.routing.RouteOptions.forUri(uri, "parse(...)"),
                    )
                }
            }

            18 -> {
                val tradeActivity = receiver as com.solrenix.film.sb.ui.TradeActivity
                run {
                    // Zero and negative amounts both show the insufficient-amount toast.
                    if (com.wallet.WalletStore.wallet.canTradeAmount <= 0.0) {
                        com.toast.Toasts.show(tradeActivity, "可提现金额不足！")
                    } else {
                        (argument as com.trade.TradeBinding).amountInput.text = com.wallet.WalletStore.wallet.canTradeAmount.toString()
                        // onAmountChanged is called directly after the text is set, not left to
                        // any text listener.
                        tradeActivity.onAmountChanged()
                    }
                }
            }

            19 -> {
                run {
                    // The trade order's id is the copied text, and receiver serves as the context.
                    // No toast follows.
                    com.clipboard.ClipboardUtils.copy(receiver as com.solrenix.film.sb.ui.TradeDetailActivity, (argument as com.solrenix.film.sb.data.TradeOrder).id)
                }
            }

            20 -> {
                // receiver is a nullable URL. Null makes the click do nothing, and the context
                // comes from the View passed as argument.
                val url = receiver as kotlin.String?
                run {
                    if (url != null) {
                        val uri = android.net.Uri.parse(url)
                        com.navigator.Navigator.navigate(
                            (argument as android.view.View).context,
                            uri,
                            android.os.Bundle(),
                            null,
                            com.routing.RouteOptions.forUri(uri, "parse(...)"),
                        )
                    }
                }
            }

            21 -> {
                // Same flow as case 0, for the thread package's CommentItemView, with 8 and 9.
                val commentItemView = receiver as com.solrenix.film.video.ui.thread.CommentItemView
                run {
                    val reviewId = commentItemView.binding.item?.id ?: return@run
                    if (commentItemView.binding.item?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_review),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(commentItemView, reviewId, 8))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(9))
                        dialog.show()
                    }
                }
            }

            22 -> {
                // Same flow as case 1, for the thread package's CommentReplySubView, with 9 and
                // 10.
                val replySubView = receiver as com.solrenix.film.video.ui.thread.CommentReplySubView
                run {
                    val reply = replySubView.binding.reply
                    if (reply?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(replySubView, reply, 9))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(10))
                        dialog.show()
                    }
                }
            }

            23 -> {
                // Same flow as case 2, for the thread package's ReplyView, with 10 and 11.
                val replyView = receiver as com.solrenix.film.video.ui.thread.ReplyView
                run {
                    val reply = replyView.binding.reply
                    if (reply?.canDeleteX == true) {
                        val dialog = com.dialogs.ConfirmDialogs.create(
                            argument as android.content.Context,
                            com.resources.AppResources.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定", com.Melvetro.ConfirmActionLambda(replyView, reply, 10))
                        dialog.setNegativeButton("取消", com.Melvetro.CancelActionLambda(11))
                        dialog.show()
                    }
                }
            }

            24 -> {
                val viewHolder = argument as com.threadui.ThreadCommonViewHolder
                run {
                    // The context comes from the clicked view passed as p1, not from the adapter
                    // or holder.
                    val context = (p1 as android.view.View).context
                    // The item is looked up by the holder's position at click time, not at bind
                    // time, so it follows later inserts and removals. A row being removed has no
                    // position, and its click does nothing.
                    val url = (receiver as com.threadui.ThreadCommonAdapter).items.getOrNull(viewHolder.bindingAdapterPosition)?.url ?: return@run
                    val uri = android.net.Uri.parse(url)
                    com.navigator.Navigator.navigate(
                        context,
                        uri,
                        android.os.Bundle(),
                        null,
                        com.routing.RouteOptions.forUri(uri, "parse(...)"),
                    )
                }
            }

            25 -> {
                // Same navigation as case 3, starting from ThreadCommentDetailActivity.
                val detailActivity = receiver as com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
                run {
                    val uri = android.net.Uri.parse(argument as kotlin.String)
                    com.navigator.Navigator.navigate(
                        detailActivity,
                        uri,
                        android.os.Bundle(),
                        null,
                        com.routing.RouteOptions.forUri(uri, "parse(...)"),
                    )
                }
            }

            26 -> {
                val inputDialog = argument as com.threadui.ThreadReplyInputDialog
                run {
                    // Same flow as case 4, for the thread reply dialog and its binding.
                    val result = com.textutils.EditTexts.textOf((receiver as com.databinding.ThreadReplyInputBinding).contentInput)
                    if (result.length == 0) {
                        com.toast.Toasts.showRes(inputDialog.context, com.kkdyC1V251011.T090045.R.string.common_comment_toast_review_content)
                    } else {
                        inputDialog.onSubmit.invoke(inputDialog.targetId, result, inputDialog.parentId, inputDialog.replyTo)
                    }
                }
            }

            27 -> {
                val barrageDialog = receiver as com.playerui.BarrageInputDialog
                run {
                    // Input is trimmed, so whitespace alone counts as blank and shows the toast on
                    // the ImageView passed as argument.
                    val inputText = barrageDialog.lazyBinding.value.barrageInput.text.toString().trim()
                    if (inputText.isBlank()) {
                        com.toast.Toasts.show(argument as android.widget.ImageView, "请输入弹幕信息")
                    } else {
                        // This dialog is dismissed before onConfirm gets the text, the reverse of
                        // case 13.
                        barrageDialog.dismissAsCancel = false
                        barrageDialog.dismiss()
                        barrageDialog.onConfirm.invoke(inputText)
                    }
                }
            }

            28 -> {
                val vodDetailActivity = argument as com.solrenix.film.video.ui.detail.VodDetailActivity
                run {
                    // The new state is the inverse of barrageSwitch.isSelected as read now, and
                    // setBarrageOpen receives it with true before any animation starts.
                    val showBarrage = !(receiver as com.databinding.VodDetailBinding).barrageSwitch.isSelected
                    vodDetailActivity.setBarrageOpen(showBarrage, true)
                    if (showBarrage) {
                        val showBinding = vodDetailActivity.detailBinding()
                        // The view is made visible before the show animation starts.
                        showBinding.barrageView.visibility = android.view.View.VISIBLE
                        showBinding.barrageView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(vodDetailActivity, com.solrenix.film.video.R.anim.barrage_show))
                    } else {
                        val hideBinding = vodDetailActivity.detailBinding()
                        hideBinding.barrageView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(vodDetailActivity, com.solrenix.film.video.R.anim.barrage_hide))
                        // This branch starts the hide animation but does not change the view's
                        // visibility here. DeferredAction with 14 is posted on the view 300 ms
                        // later.
                        hideBinding.barrageView.postDelayed(com.actions.DeferredAction(hideBinding, 14), 300)
                    }
                }
            }

            else -> {
                // This branch handles every switchId outside 0 to 28, including negatives.
                val episodeBinding = argument as com.databinding.EpisodeJumpBinding
                run {
                    val input = com.input.InputTexts.contentOf(episodeBinding.episodeInput)
                    if (input.isBlank()) {
                        // The range shown in this toast uses the current episode count. The
                        // context comes from p1, whereas the later toasts use the panel's context.
                        com.toast.Toasts.show((p1 as android.view.View).context, "请输入正确的剧集值(1~${(receiver as com.playerui.EpisodeJumpPanel).episodeAdapter().episodes.size})")
                    } else {
                        // Non-digit text, or text outside Int range such as "99999999999", reads
                        // as 0 and falls to the error toast.
                        (input.toIntOrNull() ?: 0).apply {
                            // The cast here also smart-casts receiver for the lines below, so
                            // removing it breaks them. With 12 episodes, "5" plays episodes[4],
                            // while "0" or "13" shows the error toast. With no episodes the range
                            // 1..0 is empty, so every input fails.
                            if ((1..(receiver as com.playerui.EpisodeJumpPanel).episodeAdapter().episodes.size).contains(this@apply)) {
                                // The input is cleared and the keyboard hidden before playEpisode
                                // is called, and the success toast comes last.
                                receiver.jumpBinding().episodeInput.text = ""
                                com.keyboard.KeyboardUtils.hide(receiver.jumpBinding().episodeInput)
                                receiver.playEpisode(receiver.episodeAdapter().episodes[this@apply - 1])
                                com.toast.Toasts.show(receiver.context, "快播第" + this@apply + "集成功，精彩继续")
                            } else {
                                com.toast.Toasts.show(receiver.context, "请输入正确的剧集值(1~${receiver.episodeAdapter().episodes.size})")
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
