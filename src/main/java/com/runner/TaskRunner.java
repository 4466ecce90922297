/*
 * Runs one deferred action per instance: an integer selector and two untyped slots are fixed at
 * construction, and run() switches on the selector, casts the slots to the types that branch
 * expects, and calls into them. Most branches forward one value to one callback. The largest
 * branch parses a received RTSP message, either settling a pending request or answering a server
 * request. Another branch folds batched player state updates and applies them once all
 * acknowledgements are in. The caller must pair the selector with matching target and payload
 * types, or the casts throw ClassCastException when the task runs.
 */
package com.runner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.mediarouter.media.MediaRouteProviderService;

import com.audio.AudioFocusHelper;
import com.audiorender.AudioEventListener;
import com.audiorender.AudioEventTask;
import com.audiorender.AudioRenderer;
import com.audiorender.AudioTrackConfig;
import com.bridge.ColorBridge;
import com.ixleza.SinkCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.dates.UtcCalendars;
import com.dlna.DeviceListener;
import com.download.DownloadTask;
import com.drm.SessionManager;
import com.drm.SessionReference;
import com.executor.SerialExecutor;
import com.floatwindow.FloatWindowHelper;
import com.floatwindow.FloatWindowRegistry;
import com.loader.UriLoader;
import com.media.Diagnostics;
import com.media.MediaUtil;
import com.decoder.DecoderStats;
import com.mediacore.MediaTimeline;
import com.mediacore.ParsingException;
import com.mediacore.PeriodInfo;
import com.mediaroute.ProviderDescriptor;
import com.mediaroute.RouteClient;
import com.messages.RtspMessenger;
import com.player.CompositeTimeline;
import com.player.PlaybackFailure;
import com.player.PlaybackState;
import com.player.PlaybackStateUpdate;
import com.player.PlayerCore;
import com.player.PlayerInternals;
import com.player.QueuedMessage;
import com.rtsp.ChannelSender;
import com.rtsp.PendingRtspRequest;
import com.rtsp.PlaybackRange;
import com.rtsp.RtpInfoParser;
import com.rtsp.RtspHeaders;
import com.rtsp.RtspKeepAliveTask;
import com.rtsp.RtspRequestException;
import com.rtsp.RtspSession;
import com.rtsp.RtspUtil;
import com.rtsp.SdpParser;
import com.rtsp.SessionTransport;
import com.rtsp.UnsupportedTransportException;
import com.rtspcore.HeaderListBuilder;
import com.rtspcore.SessionListener;
import com.setup.ReadyCallback;
import com.shared.CallbackHolder;
import com.source.PeriodId;
import com.statusbar.BarStyler;
import com.strictmode.PolicyViolation;
import com.videoevents.VideoEventListener;
import com.video.VideoListenerHolder;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.textfield.TextInputLayout;
import com.kkdyC1V251011.T090045.R;
import com.lzf.easyfloat.data.FloatConfig;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fourthline.cling.model.meta.Device;
import org.xbill.DNS.tools.jnamed;

/**
 * Runs one of several deferred actions, chosen by {@link #taskId}, on a target with a payload.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 28 have their own cases, and any other value,
     * including negatives, reaches the default branch, which completes a DownloadTask with the
     * payload.
     */
    public final int taskId;
    /**
     * What target holds depends entirely on taskId; because the fields are final, running the same
     * instance twice repeats the same action on the same objects.
     */
    public final Object target;
    public final Object payload;

    /**
     * Always selects branch 3, the channel write, with the sender as target and the byte array as
     * payload.
     */
    public TaskRunner(ChannelSender target, byte[] payload, ImmutableList lines) {
        this.taskId = 3;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only branch 19 reads this flag. It starts true and is cleared there when no
        // discontinuity is pending, or when the new state keeps both the period and the position.
        boolean positionChanged = true;
        switch (this.taskId) {
            case 0:
                // Calls the payload listener once per device, in the collection's iteration order;
                // an empty collection produces no calls.
                for (final Device device : (Collection<Device>) this.target) {
                    ((DeviceListener) this.payload).onDeviceFound(device);
                }
                return;
            // Unlike branch 0, the listener here comes from the browser in target, and the single
            // device comes from the payload.
            case 1:
                ((DeviceBrowser) this.target).listener.onDeviceFound((Device) this.payload);
                return;
            case 2: {
                // Handles an incoming RTSP response, or answers a server request with 405.
                CallbackHolder listener = (CallbackHolder) this.target;
                // The payload is one message split into lines: a status line or request line
                // first, then header lines up to the first empty line, then the body.
                List lines = (ImmutableList) this.payload;
                RtspSession rtspSession = (RtspSession) listener.second;
                // getClass() works as a null check, so a holder without a session throws
                // NullPointerException before any parsing happens.
                rtspSession.getClass();
                CharSequence firstLine = (CharSequence) lines.get(0);
                Pattern statusLinePattern = RtspUtil.STATUS_LINE_PATTERN;
                // Matching the status-line pattern separates responses from requests; anything
                // else falls through to the request branch further down, which always answers 405.
                boolean matches = statusLinePattern.matcher(firstLine).matches();
                RtspMessenger messenger = rtspSession.messenger;
                if (matches) {
                    // A fresh matcher is needed because group(1) may only be read after matches()
                    // succeeds on that same matcher; the earlier matcher served only the test.
                    Matcher matcher = statusLinePattern.matcher((CharSequence) lines.get(0));
                    Diagnostics.requireArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();
                    int status = Integer.parseInt(statusText);
                    // The first empty line splits the message. Headers are the lines strictly
                    // between it and the status line, and the body is everything after it, joined
                    // with the line break. For example [status, "CSeq: 3", "", "v=0"] gives
                    // headers ["CSeq: 3"] and body "v=0".
                    int indexOf = lines.indexOf("");
                    Diagnostics.requireArgument(indexOf > 0);
                    List headerLines = lines.subList(1, indexOf);
                    HeaderListBuilder headerBuilder = new HeaderListBuilder(4);
                    headerBuilder.addAllLines(headerLines);
                    RtspHeaders rtspHeaders = new RtspHeaders(headerBuilder);
                    List bodyLines = lines.subList(indexOf + 1, lines.size());
                    Joiner joiner = Joiner.on(RtspUtil.LINE_BREAK);
                    String body = joiner.join(bodyLines);
                    // CSeq links the response to its pending request. This parse runs outside the
                    // try below, so a missing or non-numeric value throws out of run() instead of
                    // becoming a session error.
                    String cseqText = rtspHeaders.get("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    SparseArray sparseArray = rtspSession.pendingRequests;
                    PendingRtspRequest pendingRtspRequest = (PendingRtspRequest) sparseArray.get(cseq);
                    // A response whose CSeq has no pending entry is dropped. The entry is removed
                    // before it is handled, so a second response carrying the same CSeq is
                    // ignored.
                    if (pendingRtspRequest != null) {
                        sparseArray.remove(cseq);
                        SessionListener sessionListener = rtspSession.sessionListener;
                        int method = pendingRtspRequest.method;
                        try {
                            // Non-200 statuses are checked in order: 401, then 461, then 301 or
                            // 302. Any other status becomes an RtspRequestException whose message
                            // is the method name followed by the status number.
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status == 301 || status == 302) {
                                            // A redirect moves the session back to state 0 unless
                                            // it is -1. It stores the new URI from Location with
                                            // user info split off, then resends method 2 with
                                            // Accept application/sdp to that URI under the current
                                            // session id.
                                            if (rtspSession.state != -1) {
                                                rtspSession.state = 0;
                                            }
                                            String location = rtspHeaders.get("Location");
                                            if (location == null) {
                                                sessionListener.onRequestFailed("Redirection without new location.", null);
                                                return;
                                            }
                                            Uri parse = Uri.parse(location);
                                            rtspSession.uri = RtspUtil.stripUserInfo(parse);
                                            rtspSession.userInfo = RtspUtil.parseUserInfo(parse);
                                            Uri uri = rtspSession.uri;
                                            String sessionId = rtspSession.sessionId;
                                            messenger.getClass();
                                            messenger.send(messenger.buildRequest(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri));
                                            return;
                                        }
                                        RtspSession.dispatchError(rtspSession, new RtspRequestException(RtspUtil.methodName(method) + " " + status));
                                        return;
                                    }
                                    // A 461 becomes UnsupportedTransportException only when the
                                    // method is 10 and the original request's Transport header
                                    // does not contain "TCP". In every other case it becomes a
                                    // plain RtspRequestException.
                                    String failure = RtspUtil.methodName(method) + " " + status;
                                    String transport = pendingRtspRequest.headers.get("Transport");
                                    transport.getClass();
                                    RtspSession.dispatchError(rtspSession, method != 10 || transport.contains("TCP") ? new RtspRequestException(failure) : new UnsupportedTransportException(failure));
                                    return;
                                }
                                // A 401 is retried at most once: this needs stored user info and
                                // no earlier attempt. authRequested is set after the retry, so a
                                // second 401 takes this error path.
                                if (rtspSession.userInfo == null || rtspSession.authRequested) {
                                    RtspSession.dispatchError(rtspSession, new RtspRequestException(RtspUtil.methodName(method) + " " + status));
                                    return;
                                }
                                String headerName = RtspHeaders.canonicalName("WWW-Authenticate");
                                ImmutableList authHeaders = rtspHeaders.values.get(headerName);
                                if (authHeaders.isEmpty()) {
                                    throw ParsingException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                                }
                                // Each WWW-Authenticate value is parsed in order, and the last one
                                // parsed is kept unless one with scheme 2 appears, which stops the
                                // loop. For example, values with schemes [1, 2, 1] leave the
                                // scheme 2 entry in authInfo.
                                for (int k = 0; k < authHeaders.size(); k++) {
                                    rtspSession.authInfo = RtspUtil.parseAuthInfo((String) authHeaders.get(k));
                                    if (rtspSession.authInfo.scheme == 2) {
                                        break;
                                    }
                                }
                                messenger.retryLastRequest();
                                rtspSession.authRequested = true;
                                return;
                            }
                            // On 200, the method number decides the follow-up; the methods listed
                            // first need nothing beyond removing the pending entry.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // The body is parsed as SDP and passed with the headers to the
                                    // holder's callback. An IllegalArgumentException or
                                    // ParsingException raised while parsing becomes a session
                                    // error through the catch below.
                                    listener.onDescribeResponse(new CallbackHolder(rtspHeaders, SdpParser.parse(body), 3));
                                    return;
                                case 4:
                                    // The Public header gives the server's method list. If a
                                    // keep-alive already exists, nothing more is sent. Otherwise
                                    // method 2 is sent when the list contains it or is empty, so
                                    // an absent list is treated as allowing it.
                                    ImmutableList publicMethods = ImmutableList.copyOf(RtspUtil.parsePublicMethods(rtspHeaders.get("Public")));
                                    if (rtspSession.keepAlive != null) {
                                        return;
                                    }
                                    if (publicMethods.isEmpty() || publicMethods.contains(2)) {
                                        Uri describeUri = rtspSession.uri;
                                        String describeSessionId = rtspSession.sessionId;
                                        messenger.getClass();
                                        messenger.send(messenger.buildRequest(2, describeSessionId, ImmutableMap.of("Accept", "application/sdp"), describeUri));
                                        return;
                                    }
                                    sessionListener.onRequestFailed("DESCRIBE not supported.", null);
                                    return;
                                case 5:
                                    listener.onPauseResponse();
                                    return;
                                case 6:
                                    String rangeHeader = rtspHeaders.get("Range");
                                    // A missing Range header falls back to PlaybackRange.DEFAULT.
                                    // An RTP-Info header that fails to parse yields an empty list
                                    // instead of failing the response.
                                    PlaybackRange playbackRange = rangeHeader == null ? PlaybackRange.DEFAULT : PlaybackRange.parse(rangeHeader);
                                    ImmutableList rtpInfo = ImmutableList.of();
                                    try {
                                        if (false) {
                                            throw (ParsingException) null;
                                        }
                                        String rtpInfoHeader = rtspHeaders.get("RTP-Info");
                                        if (rtpInfoHeader != null) {
                                            rtpInfo = RtpInfoParser.parse(rtpInfoHeader, rtspSession.uri);
                                        }
                                    } catch (ParsingException ignored) {
                                        rtpInfo = ImmutableList.of();
                                    }
                                    ImmutableList rtpInfoList = ImmutableList.copyOf(rtpInfo);
                                    int currentState = rtspSession.state;
                                    // This response is only accepted in state 1 or 2, and it
                                    // leaves the session in state 2.
                                    Diagnostics.requireState(currentState == 1 || currentState == 2);
                                    rtspSession.state = 2;
                                    if (rtspSession.keepAlive == null) {
                                        // The keep-alive is created once per session, with an
                                        // interval of half the session timeout. For example, a
                                        // 60000 ms timeout posts its first run after 30000 ms. The
                                        // started flag keeps the task from being posted twice.
                                        long intervalMs = rtspSession.sessionTimeoutMs / 2L;
                                        RtspKeepAliveTask rtspKeepAliveTask = new RtspKeepAliveTask(rtspSession, intervalMs);
                                        rtspSession.keepAlive = rtspKeepAliveTask;
                                        if (!rtspKeepAliveTask.started) {
                                            rtspKeepAliveTask.started = true;
                                            rtspKeepAliveTask.handler.postDelayed(rtspKeepAliveTask, intervalMs);
                                        }
                                    }
                                    // The pending seek position is cleared before the playback
                                    // listener receives the range's start time, converted from
                                    // milliseconds to microseconds, together with the RTP-Info
                                    // entries.
                                    rtspSession.pendingSeekPositionUs = -9223372036854775807L;
                                    rtspSession.playbackListener.onPlaybackStarted(MediaUtil.msToUs(playbackRange.startTimeMs), rtpInfoList);
                                    return;
                                case 10:
                                    String sessionHeader = rtspHeaders.get("Session");
                                    String transportHeader = rtspHeaders.get("Transport");
                                    // Both Session and Transport headers are required. The parsed
                                    // session timeout is stored here and later sets the keep-alive
                                    // interval in the method 6 branch.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw ParsingException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                    }
                                    SessionTransport sessionTransport = RtspUtil.parseSessionHeader(sessionHeader);
                                    // Setup may not continue after the session reaches state -1.
                                    // Otherwise it moves to state 1 with the new session id and
                                    // timeout before continueSetup() runs.
                                    Diagnostics.requireState(rtspSession.state != -1);
                                    rtspSession.state = 1;
                                    rtspSession.sessionId = sessionTransport.sessionId;
                                    rtspSession.sessionTimeoutMs = sessionTransport.timeoutMs;
                                    rtspSession.continueSetup();
                                    return;
                                default:
                                    // An unlisted method number throws IllegalStateException,
                                    // which the catch below does not handle, so it propagates out
                                    // of run().
                                    throw new IllegalStateException();
                            }
                        } catch (IllegalArgumentException | ParsingException e) {
                            RtspSession.dispatchError(rtspSession, new RtspRequestException(e));
                            return;
                        }
                    }
                    return;
                }
                // Request branch. The request line must match, and its method and URI are parsed;
                // this branch then answers every request with 405, whatever the method.
                Matcher requestMatcher = RtspUtil.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                Diagnostics.requireArgument(requestMatcher.matches());
                String methodText = requestMatcher.group(1);
                methodText.getClass();
                RtspUtil.parseMethod(methodText);
                String uriText = requestMatcher.group(2);
                uriText.getClass();
                Uri.parse(uriText);
                // Headers are split off the same way as for responses, and only their CSeq is
                // used.
                int requestIndex = lines.indexOf("");
                Diagnostics.requireArgument(requestIndex > 0);
                List requestHeaderLines = lines.subList(1, requestIndex);
                HeaderListBuilder requestHeaderBuilder = new HeaderListBuilder(4);
                requestHeaderBuilder.addAllLines(requestHeaderLines);
                RtspHeaders requestHeaders = new RtspHeaders(requestHeaderBuilder);
                Joiner requestJoiner = Joiner.on(RtspUtil.LINE_BREAK);
                requestJoiner.join(lines.subList(requestIndex + 1, lines.size()));
                String requestCseqText = requestHeaders.get("CSeq");
                requestCseqText.getClass();
                int requestCseq = Integer.parseInt(requestCseqText);
                RtspSession client = (RtspSession) messenger.attachment;
                // The reply carries the session's user agent and session id, and echoes the
                // request's CSeq so the server can match it.
                HeaderListBuilder responseHeaderBuilder = new HeaderListBuilder(client.userAgent, client.sessionId, requestCseq);
                RtspMessenger response = new RtspMessenger(405, new RtspHeaders(responseHeaderBuilder), "");
                RtspHeaders responseHeaders = (RtspHeaders) response.headers;
                Diagnostics.requireArgument(responseHeaders.get("CSeq") != null);
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                int responseStatus = response.number;
                String reason;
                // Maps the status to its reason phrase; any status not in this table throws
                // IllegalArgumentException.
                switch (responseStatus) {
                    case 200:
                        reason = "OK";
                        break;
                    case 301:
                        reason = "Move Permanently";
                        break;
                    case 302:
                        reason = "Move Temporarily";
                        break;
                    case 400:
                        reason = "Bad Request";
                        break;
                    case 401:
                        reason = "Unauthorized";
                        break;
                    case 404:
                        reason = "Not Found";
                        break;
                    case 405:
                        reason = "Method Not Allowed";
                        break;
                    case 454:
                        reason = "Session Not Found";
                        break;
                    case 455:
                        reason = "Method Not Valid In This State";
                        break;
                    case 456:
                        reason = "Header Field Not Valid";
                        break;
                    case 457:
                        reason = "Invalid Range";
                        break;
                    case 461:
                        reason = "Unsupported Transport";
                        break;
                    case 500:
                        reason = "Internal Server Error";
                        break;
                    case 505:
                        reason = "RTSP Version Not Supported";
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // Serializes the reply as the status line, then one "Name: value" line per header
                // value in key order, then an empty line, then the body. For example: "RTSP/1.0
                // 405 Method Not Allowed", "CSeq: 7", "", "".
                builder.add("RTSP/1.0 " + responseStatus + " " + reason);
                ImmutableListMultimap headerValues = responseHeaders.values;
                Iterator it = headerValues.keySet().iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    ImmutableList values = headerValues.get(name);
                    for (int k = 0; k < values.size(); k++) {
                        builder.add(String.format(Locale.US, "%s: %s", name, values.get(k)));
                    }
                }
                builder.add("");
                builder.add((String) response.attachment);
                ImmutableList message = builder.build();
                client.messageChannel.send(message);
                // Keeps messenger.number at least one past the server's CSeq. For example, number
                // 5 with request CSeq 9 becomes 10, while number 12 stays 12.
                messenger.number = Math.max(messenger.number, requestCseq + 1);
                return;
            }
            case 3: {
                ChannelSender sender = (ChannelSender) this.target;
                byte[] bytes = (byte[]) this.payload;
                sender.getClass();
                // Write failures never propagate. If the channel is already closed, the failure is
                // ignored at once; else the channel's listener is told.
                try {
                    // The whole byte array goes to the sender's output stream in one write call.
                    sender.outputStream.write(bytes);
                    return;
                } catch (Exception e) {
                    if (sender.channel.closed) {
                        return;
                    }
                    CallbackHolder failureListener = sender.channel.listener;
                    failureListener.onSendingFailed(e);
                    return;
                }
            }
            case 4: {
                ((XuVodDanmakuView) this.target).showDanmaku((VodDanmakuList) this.payload);
                return;
            }
            case 5:
                // Passes the server instance and the socket in the payload to the static handler,
                // in that order.
                jnamed.serveTcpClient((jnamed) this.target, (Socket) this.payload);
                return;
            case 6:
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // a bad payload fails here before any styling is applied.
                BarStyler.with(((ColorBridge) this.target).activity).setColor(Color.parseColor((String) this.payload));
                return;
            case 7: {
                UriLoader loader = (UriLoader) this.target;
                // The busy flag is cleared before open() is called with the payload URI.
                loader.busy = false;
                loader.open((Uri) this.payload);
                return;
            }
            case 8: {
                CallbackHolder holder = (CallbackHolder) this.target;
                // The helper stored in holder.second is registered under the config's float tag
                // only when the payload helper's create() returns true. A null tag makes
                // checkNotNull throw instead of inserting.
                if (((FloatWindowHelper) this.payload).create()) {
                    ConcurrentHashMap windows = FloatWindowRegistry.windows;
                    String floatTag = ((FloatConfig) holder.first).getFloatTag();
                    Intrinsics.checkNotNull(floatTag);
                    windows.put(floatTag, (FloatWindowHelper) holder.second);
                    return;
                }
                return;
            }
            case 9: {
                com.wgw.photo.preview.IndicatorHolder preview = (com.wgw.photo.preview.IndicatorHolder) this.target;
                // Aligns the indicator's left margin with the first dot, then shifts it by one
                // scaled dot width plus the scaled right margin. For example, width 10, scale 2
                // and margin 4 give a margin of 8 and a translation of 10 * 2 + 8 = 28.
                View childAt = preview.dots.getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) preview.indicator.getLayoutParams();
                layoutParams.leftMargin = (int) childAt.getX();
                preview.indicator.setLayoutParams(layoutParams);
                int margin = ((LinearLayout.LayoutParams) this.payload).rightMargin * preview.scale;
                float translationX = childAt.getWidth() * preview.scale + margin;
                preview.indicator.setTranslationX(translationX);
                return;
            }
            case 10: {
                com.google.android.material.datepicker.DateFormatTextWatcher formatter = (com.google.android.material.datepicker.DateFormatTextWatcher) this.target;
                TextInputLayout textInputLayout = formatter.textInputLayout;
                // Builds a three-line error: the generic invalid-format text, the expected
                // pattern, and an example made from today's date in the same format. Spaces in
                // both the pattern and the example are replaced with char 160, the non-breaking
                // space.
                String text = (String) this.payload;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), text.replace(' ', (char) 160));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date time = new Date(UtcCalendars.today().getTimeInMillis());
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(example, formatter.dateFormat.format(time).replace(' ', (char) 160)));
                formatter.onInvalidDate();
                return;
            }
            case 11:
                // Logs the violation and then rethrows it, so this branch always ends by throwing
                // on whichever thread runs the task.
                Intrinsics.checkNotNullParameter((PolicyViolation) this.payload, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String) this.target), ((PolicyViolation) this.payload));
                throw ((PolicyViolation) this.payload);
            case 12:
                // The audio manager goes into the static field before onReady() is called, so the
                // callback already finds it set.
                AudioFocusHelper.audioManager = (AudioManager) ((Context) this.target).getSystemService(Context.AUDIO_SERVICE);
                ((ReadyCallback) this.payload).onReady();
                return;
            case 13:
                ((VideoListenerHolder) ((ListenerDispatcher) this.target).listener).delegate.getClass();
                return;
            case 14: {
                // Branches 14 to 17 each null-check the dispatcher, then pass the payload to one
                // method of its listener.
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                dispatcher.getClass();
                ((VideoEventListener) dispatcher.listener).onVideoEnabled((DecoderStats) this.payload);
                return;
            }
            case 15: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                dispatcher.getClass();
                ((VideoEventListener) dispatcher.listener).onVideoCodecError((Exception) this.payload);
                return;
            }
            case 16: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                dispatcher.getClass();
                ((VideoEventListener) dispatcher.listener).onVideoDecoderReleased((String) this.payload);
                return;
            }
            case 17: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                dispatcher.getClass();
                ((AudioEventListener) dispatcher.listener).onAudioDecoderReleased((String) this.payload);
                return;
            }
            case 18: {
                AudioTrackConfig config = (AudioTrackConfig) this.payload;
                // The audio event is posted to the dispatcher's handler; if there is no handler,
                // the event is dropped.
                ListenerDispatcher dispatcher = ((AudioRenderer) ((SinkCallback) this.target).renderer).dispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new AudioEventTask(dispatcher, config, 1));
                    return;
                }
                return;
            }
            case 19: {
                PlayerCore player = (PlayerCore) this.target;
                PlaybackStateUpdate update = (PlaybackStateUpdate) this.payload;
                // Each update subtracts its acknowledgement count, and the state is applied only
                // when the count reaches zero. For example, pending 3 minus 2 leaves 1 and returns
                // early; the next update with 1 reaches 0 and applies. Updates that arrive earlier
                // only record their discontinuity reason, and the latest one wins.
                int pending = player.pendingAcks - update.ackCount;
                player.pendingAcks = pending;
                if (update.discontinuity) {
                    player.discontinuityReason = update.reason;
                    player.hasDiscontinuity = true;
                }
                if (pending == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.state).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index
                    // resets to -1 and the masking position resets to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be composite, with exactly one child per
                        // source holder; each holder receives the child at its own index.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Diagnostics.requireState(asList.size() == player.sourceHolders.size());
                        for (int k = 0; k < asList.size(); k++) {
                            player.sourceHolders.get(k).timeline = (MediaTimeline) asList.get(k);
                        }
                    }
                    long positionUs = -9223372036854775807L;
                    if (player.hasDiscontinuity) {
                        // A pending discontinuity counts as a position change unless both the
                        // period id and the start position match the current playback state.
                        if (((PlaybackState) update.state).periodId.equals(player.playbackState.periodId) && ((PlaybackState) update.state).startPositionUs == player.playbackState.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For a non-ad period, the position is the start position plus the
                            // period's positionInWindowUs read from the timeline. For example,
                            // 2000000 plus 500000 gives 2500000. An ad period, or an empty
                            // timeline, uses the start position unchanged.
                            if (!timeline.isEmpty() && !((PlaybackState) update.state).periodId.isAd()) {
                                PlaybackState state = (PlaybackState) update.state;
                                PeriodId periodId = state.periodId;
                                long startPositionUs = state.startPositionUs;
                                Object uid = periodId.uid;
                                PeriodInfo period = player.period;
                                timeline.getPeriod(uid, period);
                                positionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = ((PlaybackState) update.state).startPositionUs;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // The discontinuity flag is cleared before applying, so the next batch of
                    // updates starts without one.
                    player.hasDiscontinuity = false;
                    player.applyPlaybackState((PlaybackState) update.state, 1, positionChanged, player.discontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            }
            case 20:
                deliverMessage();
                return;
            case 21: {
                Runnable runnable = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.target;
                executor.getClass();
                try {
                    // The finally block runs scheduleNext() even when the runnable throws, so the
                    // executor moves on to the next task while the exception still propagates.
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 22:
                attachRenderer();
                return;
            case 23:
                PlayerView.onImageAvailable((PlayerView) this.target, (Bitmap) this.payload);
                return;
            case 24:
                removeStream();
                return;
            case 25:
                SphericalGLSurfaceView.onSurfaceTextureAvailable((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.payload);
                return;
            case 26:
                DownloadHelper.notifyPrepareError((DownloadHelper) this.target, (IOException) this.payload);
                return;
            case 27:
                dispatchDownloadCallback();
                return;
            case 28:
                reportError();
                return;
            default:
                ((DownloadTask) this.target).complete(this.payload);
                return;
        }
    }

    /**
     * Acquires a session for the payload format on the playback looper. It returns early when the
     * manager's prepare count is zero or the reference is already released. On success, the
     * reference is recorded in preacquiredReferences.
     */
    private final void attachRenderer() {
        SessionReference reference = (SessionReference) this.target;
        SessionManager manager = reference.manager;
        if (manager.prepareCount == 0 || reference.released) {
            return;
        }
        Looper looper = manager.playbackLooper;
        looper.getClass();
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.payload;
        reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
        manager.preacquiredReferences.add(reference);
    }

    /**
     * Only when a controller existed for the payload id does this send the client a reply with
     * code 5 and the provider descriptor's bundle. If the descriptor is null, no reply is sent.
     */
    private final void removeStream() {
        RouteClient client = (RouteClient) this.target;
        if (client.controllers.remove((String) this.payload) != null) {
            ProviderDescriptor descriptor = client.host.service.provider.descriptor;
            if (descriptor != null) {
                Bundle bundle = client.describe(descriptor);
                MediaRouteProviderService.sendReply(client.messenger, 5, 0, 0, bundle, null);
            }
        }
    }

    /**
     * Fails the task with the payload message, or with "error" when the message is null.
     */
    private final void reportError() {
        String message = (String) this.payload;
        String error = message == null ? "error" : message;
        ((DownloadTask) this.target).fail(error);
    }

    /**
     * Passes the payload callback to the helper's static prepared notification.
     */
    private final void dispatchDownloadCallback() {
        DownloadHelper.notifyPrepared((DownloadHelper) this.target, (DownloadHelper.Callback) this.payload);
    }

    /**
     * Delivers the queued message's type and content to its target handler. markProcessed(true)
     * runs in the finally block even when the handler throws. A PlaybackFailure is logged and
     * rethrown wrapped in RuntimeException.
     */
    private final void deliverMessage() {
        QueuedMessage message = (QueuedMessage) this.payload;
        ((PlayerInternals) this.target).getClass();
        try {
            if (false) {
                throw (PlaybackFailure) null;
            }
            // Acquires the message's monitor before delivering it.
            synchronized (message) {
            }
            try {
                message.target.handleMessage(message.type, message.content);
            } finally {
                message.markProcessed(true);
            }
            return;
        } catch (PlaybackFailure e) {
            Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * General constructor; the caller chooses taskId and must supply the target and payload types
     * that the matching branch in run() casts to.
     */
    public TaskRunner(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }
}
