/*
 * Exercises TaskRunner, which runs one task from a target, a payload and an integer id, across
 * many subsystems. These include RTSP session messaging, a DNS server, float windows, preview
 * indicators, date-format errors, renderer events, player state updates, DRM references, media
 * views and route controllers. The RTSP tests share one RtspSession built in setUp. Its outgoing
 * bytes go to wire, and rec records its listener callbacks into got as method names followed by
 * arguments. reply feeds response lines to the session's channel through TaskRunner, and sent
 * flushes the sender's looper before reading wire.
 */
package com.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import android.media.AudioManager;
import com.Melvetro.FixtureKt;
import com.backend.BackendServer;
import com.audiorender.*;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.drm.*;
import com.floatwindow.*;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.ixleza.SinkCallback;
import com.mediacore.*;
import com.mediaroute.*;
import com.player.*;
import com.request.AwaitKt;
import com.rtsp.*;
import com.rtspcore.SessionListener;
import com.solrenix.film.video.widget.component.XuVodCastView;
import com.solrenix.film.app.start.MainActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.source.PeriodId;
import com.strictmode.PolicyViolation;
import com.video.VideoListenerHolder;
import com.wgw.photo.preview.IndicatorHolder;

import org.fourthline.cling.model.meta.Device;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.xbill.DNS.*;
import org.xbill.DNS.Message;
import org.xbill.DNS.tools.jnamed;

import java.io.*;
import java.net.*;
import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
  /**
   * OK and E401 are status lines that reply prefixes with the RTSP version.
   */
  static final String S = "rtsp://media.test/s", OK = "200 OK", E401 = "401 Denied";
  /**
   * got is static and shared across tests. Each rec call clears it, so building a second proxy
   * discards earlier records.
   */
  static final List<Object> got = new ArrayList<>();
  final Application ctx = RuntimeEnvironment.getApplication();
  final ByteArrayOutputStream wire = new ByteArrayOutputStream();
  RtspSession s;

  /**
   * The dynamic proxy records each call's method name and then its arguments, and returns null
   * from every method.
   */
  static Object rec(Class<?>... types) {
    got.clear();
    return java.lang.reflect.Proxy.newProxyInstance(TaskRunnerTest.class.getClassLoader(), types, (p, m, a) -> {
      got.add(m.getName());
      if (a != null) got.addAll(Arrays.asList(a));
      return null;
    });
  }

  static Looper main() { return Looper.getMainLooper(); }

  static void idle() { shadowOf(main()).idle(); }

  static void run(Object t, Object p, int id) { new TaskRunner(t, p, id).run(); }

  /**
   * One proxy serves as both session listener and playback listener, so both kinds of callback
   * land in got in call order.
   */
  void session(String uri) {
    var l = rec(SessionListener.class, RtspSession.PlaybackListener.class);
    s = new RtspSession((SessionListener) l, (RtspSession.PlaybackListener) l, "UA", Uri.parse(uri), wire);
  }

  /**
   * Sends a request of method number m with the current session id, no extra headers and the
   * session URI.
   */
  void send(int m) { s.messenger.send(s.messenger.buildRequest(m, s.sessionId, Map.of(), s.uri)); }

  void reply(String st, int cseq, String... more) {
    // A status that starts with a digit gets the RTSP/1.0 prefix, and anything else, such as a
    // request line, is kept as is. For example, "200 OK" with cseq 5 becomes "RTSP/1.0 200 OK"
    // followed by "CSeq: 5".
    var l = new ArrayList<>(List.of(st.matches("\\d.*") ? "RTSP/1.0 " + st : st, "CSeq: " + cseq));
    l.addAll(List.of(more));
    // Two empty lines end the headers with an empty body, unless the caller already passed an
    // empty line to start its own body.
    if (!l.contains("")) l.addAll(List.of("", ""));
    // Id 2 hands the lines to the channel's listener as one received message.
    run(s.messageChannel.listener, ImmutableList.copyOf(l), 2);
  }

  /**
   * Writes are posted to the sender's looper, so that looper is idled first. The result is
   * everything written so far, not just the last message.
   */
  String sent() { shadowOf(s.messageChannel.sender.handler.getLooper()).idle(); return wire.toString(); }

  @Before public void setUp() { session(S); }

  @Test public void devices() {
    // Device b is added after the cast view exists. After idling, the view lists a and b in that
    // order, so it picks up later registry additions.
    Device a = new Device(), b = new Device(); XuVodCastView.registry.addDevice(a);
    var cast = FixtureKt.vodScreen().player.getCast(); XuVodCastView.registry.addDevice(b); idle();
    assertEquals(List.of(a, b), cast.getDevices());
  }

  @Test public void danmakuShown() {
    assertEquals(List.of("a"), FixtureKt.vodScreen().detailBinding().getBarrageView().shown);
  }

  @Test public void statusBar() {
    var act = Robolectric.buildActivity(SbWebActivity.class, new Intent().putExtra(SbWebActivity.EXTRA_URL, "https://a.test")).setup().get();
    android.webkit.WebView web = act.findViewById(com.solrenix.film.sb.R.id.web_view);
    assertTrue(web.getSettings().getJavaScriptEnabled());
    var br = (com.bridge.ColorBridge) shadowOf(web).getJavascriptInterface("bridge");
    // The page's bridge object is a ColorBridge. A valid color reaches the status bar only after
    // the main looper runs.
    br.setStatusBarColor("#ff0000"); idle();
    assertEquals(Color.RED, act.getWindow().getStatusBarColor());
    // An unparsable color is not rejected at the call but when the posted work runs, so the
    // exception comes out of idle.
    br.setStatusBarColor("x");
    assertThrows(IllegalArgumentException.class, TaskRunnerTest::idle);
  }

  @Test public void uriOpened() throws IOException {
    BackendServer.start();
    // The update response names S as webUrl. Tapping the dialog's hint view starts an intent whose
    // data is that URI.
    BackendServer.answer("update", 200, "{\"versionCode\":2,\"webUrl\":\"" + S + "\"}");
    Robolectric.setupActivity(MainActivity.class);
    AwaitKt.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
    ShadowDialog.getLatestDialog().findViewById(android.R.id.hint).performClick(); idle();
    assertEquals(S, shadowOf(ctx).getNextStartedActivity().getDataString());
  }

  @Test public void audioManager() {
    var s = FixtureKt.vodScreen();
    assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf((AudioManager) s.getSystemService("audio")).getLastAudioFocusRequest().durationHint);
  }

  @Test public void rtspCseqAndDescribe() {
    // The request goes out as CSeq 0. The CSeq 5 reply and the repeated CSeq 0 reply add nothing,
    // so got holds one callback: its name and the multimap parsed from the body, where m maps to
    // "video 0".
    send(2); reply(OK, 5); reply(OK, 0, "", "m=video 0"); reply(OK, 0);
    assertEquals(2, got.size());
    assertEquals(List.of("video 0"), ((ImmutableListMultimap) got.get(1)).get("m"));
  }

  @Test public void rtspOptions() {
    // The reply's Public header lists DESCRIBE, so the session follows with a DESCRIBE carrying
    // CSeq 1 and Accept: application/sdp.
    send(4); reply(OK, 0, "Public: OPTIONS, DESCRIBE");
    assertTrue(sent().contains("DESCRIBE " + S + " RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nAccept: application/sdp"));
    send(4); reply(OK, 2, "public: OPTIONS");
    // The second exchange uses CSeq 2 because the DESCRIBE took 1. When the list lacks DESCRIBE,
    // the session reports this message.
    assertEquals("DESCRIBE not supported.", got.get(1));
  }

  @Test public void rtspPlayAndPause() {
    // In state 1, the PLAY reply's npt=1.5 becomes 1500000 microseconds, and the RTP-Info url t1
    // is resolved against S.
    s.state = 1; send(6); reply(OK, 0, "Range: npt=1.5-", "RTP-Info: url=t1;seq=7");
    assertEquals(List.of("onPlaybackStarted", 1500000L, List.of(Map.of("url", S + "/t1", "seq", "7"))), got);
    // After 30 s of main-looper time, the session sends an OPTIONS request for S.
    shadowOf(main()).idleFor(Duration.ofSeconds(30));
    assertTrue(sent().contains("OPTIONS " + S));
    send(5); reply(OK, 2);
    assertEquals(1, s.state);
  }

  @Test public void rtspSetup() {
    // With two tracks pending, the SETUP reply's timeout=30 is stored as 30000 ms. The next SETUP,
    // for track 2 with CSeq 1, carries session id abc.
    s.pendingTracks.addAll(List.of(Uri.parse(S + "/1"), Uri.parse(S + "/2"))); s.continueSetup();
    reply(OK, 0, "Session: abc;timeout=30", "Transport: RTP/AVP/TCP");
    assertEquals(30000, s.sessionTimeoutMs);
    assertTrue(sent().contains("SETUP " + S + "/2 RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nSession: abc"));
    // A bare 200 reply to that second SETUP is reported as an exception caused by
    // ParsingException.
    reply(OK, 1);
    assertTrue(((Exception) got.get(2)).getCause() instanceof ParsingException);
  }

  @Test public void rtspRedirect() {
    // A 302 with credentials in Location resets the state to 0, keeps u and p as userInfo, and
    // sends DESCRIBE to the new host without them.
    s.state = 1; send(2); reply("302 Found", 0, "Location: rtsp://u:p@cdn.test/s");
    assertEquals(0, s.state);
    assertArrayEquals(new String[] {"u", "p"}, s.userInfo);
    assertTrue(sent().contains("DESCRIBE rtsp://cdn.test/s "));
    // A 301 without a Location header is reported as an error message.
    send(2); reply("301 Moved", 2);
    assertEquals("Redirection without new location.", got.get(1));
  }

  @Test public void rtsp401() {
    // With credentials in the URI, a 401 offering Digest and Basic is answered on CSeq 1 with a
    // Digest Authorization header. A second 401 is reported as "DESCRIBE 401".
    session("rtsp://u:p@media.test/s"); send(2);
    reply(E401, 0, "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "WWW-Authenticate: Basic realm=\"r\"");
    assertTrue(sent().contains("CSeq: 1\r\nAuthorization: Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"" + S + "\", response=\""));
    reply(E401, 1);
    assertEquals("DESCRIBE 401", got.get(1));
  }

  @Test public void rtsp461() {
    // Two SETUP requests use the RTP/AVP and RTP/AVP/TCP transports. A 461 to the first is
    // reported with UnsupportedTransportException, and a 461 to the second with
    // RtspRequestException.
    for (var t : List.of("RTP/AVP", "RTP/AVP/TCP")) s.messenger.send(s.messenger.buildRequest(10, null, Map.of("Transport", t), s.uri));
    reply("461 Unsupported", 0); reply("461 Unsupported", 1);
    assertEquals(List.of("SETUP 461", UnsupportedTransportException.class, RtspRequestException.class),
        List.of(got.get(1), got.get(2).getClass(), got.get(5).getClass()));
  }

  @Test public void rtspOtherStatus() {
    // Two PLAY requests get CSeq 0 and 1. A 500 on the first is reported as "PLAY 500", and the
    // unparsable npt range on the second as an exception caused by ParsingException.
    send(6); send(6); reply("500 Error", 0); reply(OK, 1, "Range: npt=x");
    assertEquals("PLAY 500", got.get(1));
    assertTrue(((Exception) got.get(5)).getCause() instanceof ParsingException);
  }

  @Test public void rtsp405() {
    // An incoming GET_PARAMETER with CSeq 7 is refused with 405, echoing the CSeq and the session
    // id. The request counter moves from 4 to 8, one past the incoming CSeq.
    s.sessionId = "abc"; s.messenger.number = 4; reply("GET_PARAMETER " + S + " RTSP/1.0", 7);
    assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\nSession: abc\r\n\r\n", sent());
    assertEquals(8, s.messenger.number);
    // Writing to an unconnected PipedOutputStream fails and is reported as onRequestFailed. Once
    // the channel is marked closed, the same failure reports nothing.
    var sn = new MessageChannel(s.messageChannel.listener, new PipedOutputStream()).sender;
    got.clear(); new TaskRunner(sn, new byte[1], null).run(); assertEquals("onRequestFailed", got.get(0));
    got.clear(); sn.channel.closed = true; new TaskRunner(sn, new byte[1], null).run(); assertTrue(got.isEmpty());
  }

  @Test public void dnsClient() throws Exception {
    // The jnamed server maps m. to loopback. A TCP query framed by its two-byte length is answered
    // with id 5 on the accepted socket, in the same framed form.
    var srv = new jnamed(); var n = Name.fromString("m.");
    var lo = InetAddress.getLoopbackAddress(); srv.hosts.put(n, lo);
    try (var ss = new ServerSocket(0, 1, lo); var c = new Socket(lo, ss.getLocalPort())) {
      var q = Message.newQuery(org.xbill.DNS.Record.newRecord(n, Type.A, DClass.IN)).toWire();
      var out = new DataOutputStream(c.getOutputStream());
      out.writeShort(q.length); out.write(q); run(srv, ss.accept(), 5);
      var in = new DataInputStream(c.getInputStream()); var r = new byte[in.readUnsignedShort()]; in.readFully(r);
      assertEquals(lo, ((ARecord) new Message(r).getSection(Section.ANSWER).get(0)).getAddress());
    }
  }

  @Test public void floatWindow() {
    var h = new FloatWindowHelper(ctx, new View(ctx));
    // Running the callback holder registers the helper in FloatWindowRegistry under the name given
    // to FloatConfig.
    run(new com.shared.CallbackHolder(new com.lzf.easyfloat.data.FloatConfig("mini"), h, 0), h, 8);
    assertSame(h, FloatWindowRegistry.windows.get("mini"));
  }

  @Test public void previewIndicator() {
    var dots = new LinearLayout(ctx); View dot = new View(ctx), ind = new View(ctx);
    // The dot spans 30 to 130, a width of 100. The indicator gets 30 as its left margin and, for
    // position 2, a translation of 2 × (100 + 8) = 216.
    dots.addView(dot); dot.layout(30, 0, 130, 10);
    new FrameLayout(ctx).addView(ind);
    var lp = new LinearLayout.LayoutParams(0, 0); lp.rightMargin = 8; run(new IndicatorHolder(dots, ind, 2), lp, 9);
    assertEquals(30, ((FrameLayout.LayoutParams) ind.getLayoutParams()).leftMargin);
    assertEquals(216f, ind.getTranslationX(), 0);
  }

  @Test public void dateFormat() {
    var tl = new com.google.android.material.textfield.TextInputLayout(ctx);
    var f = new java.text.SimpleDateFormat("d M y", Locale.US);
    // Text that does not parse gives an error naming the pattern and an example for today, with
    // spaces turned into no-break spaces.
    f.setTimeZone(TimeZone.getTimeZone("UTC")); run(new DateFormatTextWatcher(tl, f), "d M y", 10);
    var today = java.time.format.DateTimeFormatter.ofPattern("d M y", Locale.US).format(LocalDate.now());
    assertEquals("Invalid format.\nUse: d\u00a0M\u00a0y\nExample: " + today.replace(' ', '\u00a0'), tl.getError().toString());
  }

  @Test public void strictMode() {
    var v = new PolicyViolation("x");
    // With id 11, the violation passed in is thrown as the same instance.
    assertSame(v, assertThrows(PolicyViolation.class, () -> run("F", v, 11)));
  }

  @Test public void rendererEvents() {
    // The dispatcher with holder 1 runs without error; with a null holder it throws
    // NullPointerException.
    run(new ListenerDispatcher(null, new VideoListenerHolder(1)), null, 13);
    assertThrows(NullPointerException.class, () -> run(new ListenerDispatcher(null, new VideoListenerHolder(null)), null, 13));
    var l = rec(com.videoevents.VideoEventListener.class, AudioEventListener.class);
    var d = new ListenerDispatcher(new Handler(main()), l);
    var st = new com.decoder.DecoderStats(); var e = new Exception();
    // Events sent through the main-looper handler are recorded only after idle, in post order. Ids
    // 14 to 18 give the five callbacks in the expected list.
    var cf = new AudioTrackConfig(); run(d, st, 14); run(d, e, 15); run(d, "v", 16);
    run(d, "a", 17); run(new SinkCallback(new AudioRenderer(d)), cf, 18);
    // This dispatcher has no handler. The expected list holds a single onAudioTrackInitialized, so
    // this dispatch records nothing.
    run(new SinkCallback(new AudioRenderer(new ListenerDispatcher(null, l))), cf, 18); idle();
    assertEquals(List.of("onVideoEnabled", st, "onVideoCodecError", e, "onVideoDecoderReleased", "v",
        "onAudioDecoderReleased", "a", "onAudioTrackInitialized", cf), got);
  }

  @Test public void playbackUpdate() {
    var b = new PeriodId("b", -1); MediaTimeline ta = new MediaTimeline(), tb = new MediaTimeline();
    tb.periodOffsetsUs.put("b", 500000L);
    var s0 = new PlaybackState(tb, new PeriodId("a", -1), 0, 1000);
    var s1 = new PlaybackState(new CompositeTimeline(ta, tb), b, 2000000, 0);
    // With three acknowledgements pending, the first update acknowledges 2. One remains, so
    // playbackState stays s0.
    var pc = new PlayerCore(s0); pc.pendingAcks = 3;
    pc.sourceHolders.addAll(List.of(new SourceHolder(), new SourceHolder()));
    run(pc, new PlaybackStateUpdate(s1, 2, true, 4), 19);
    assertSame(s0, pc.playbackState);
    // The second update acknowledges the last one and applies the update. The second source holder
    // gets tb, and the first update's discontinuity with reason 4 is kept, at 2000000 plus tb's
    // 500000 offset for b, giving 2500000.
    run(pc, new PlaybackStateUpdate(s1, 1, false, 0), 19);
    assertSame(tb, pc.sourceHolders.get(1).timeline);
    assertEquals(List.of(true, 2500000L, 4), List.of(pc.positionDiscontinuity, pc.discontinuityPositionUs, pc.discontinuityReason));
    pc.pendingAcks = 1;
    // With an empty timeline, the update clears the discontinuity flag and resets
    // maskingWindowIndex to -1.
    run(pc, new PlaybackStateUpdate(new PlaybackState(new MediaTimeline(), b, 0, 0), 1, true, 1), 19);
    assertFalse(pc.positionDiscontinuity);
    assertEquals(-1, pc.maskingWindowIndex);
  }

  @Test public void playerMessage() {
    // A handler that returns marks the message delivered. One that throws surfaces as a
    // RuntimeException, but the message is still marked processed.
    var ok = new QueuedMessage((t, c) -> {}, 1, "seek");
    run(new PlayerInternals(), ok, 20);
    assertTrue(ok.delivered);
    var bad = new QueuedMessage((t, c) -> { throw new PlaybackFailure("bad"); }, 1, null);
    assertThrows(RuntimeException.class, () -> run(new PlayerInternals(), bad, 20));
    assertTrue(bad.processed);
  }

  @Test public void serialExecutor() {
    // Tasks reach q one at a time. The second is held until the first has run, and it is queued
    // even though the first throws.
    List<Runnable> q = new ArrayList<>(); var ex = new com.executor.SerialExecutor(q::add);
    ex.execute(() -> { throw new IllegalStateException(); });
    ex.execute(() -> {});
    assertEquals(1, q.size());
    assertThrows(IllegalStateException.class, () -> q.get(0).run());
    assertEquals(2, q.size());
  }

  @Test public void drmSession() {
    var m = new SessionManager(); m.playbackLooper = main();
    var ref = new SessionReference(m, null); var f = new androidx.media3.common.Format(); run(ref, f, 22);
    // A released reference gets no session even with the manager prepared. An unreleased one gets
    // a session for the format and is kept among the preacquired references.
    m.prepareCount = 1; ref.released = true; run(ref, f, 22);
    assertNull(ref.session);
    ref.released = false; run(ref, f, 22);
    assertSame(f, ref.session.format);
    assertTrue(m.preacquiredReferences.contains(ref));
  }

  @Test public void bitmapAndSurface() {
    var pv = new androidx.media3.ui.PlayerView(ctx); var bm = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    // Id 23 puts the bitmap into the player view's image view, and id 25 stores the texture on the
    // spherical view.
    run(pv, bm, 23);
    assertSame(bm, ((android.graphics.drawable.BitmapDrawable) pv.imageView.getDrawable()).getBitmap());
    var sv = new com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView(ctx); var tx = new SurfaceTexture(0);
    run(sv, tx, 25);
    assertSame(tx, sv.surfaceTexture);
  }

  @Test public void routeController() {
    // The handler records each message's what value followed by the id string from its bundle.
    var c = new RouteClient(new Messenger(new Handler(main(), m -> got.add(m.what + ((Bundle) m.obj).getString("id")))));
    var r = new Bundle(); r.putString("id", "tv");
    c.host.service.provider.descriptor = new ProviderDescriptor(r); c.controllers.put("c1", 1);
    // Running twice for controller c1 yields a single message, 5tv.
    run(c, "c1", 24); run(c, "c1", 24); idle();
    assertEquals(List.of("5tv"), got);
  }

  @Test public void downloadHelper() {
    var h = new DownloadHelper(); h.callback = (DownloadHelper.Callback) rec(DownloadHelper.Callback.class);
    // Id 26 reports onPrepareError with the helper and the exception, and id 27 reports onPrepared
    // with the helper.
    var e = new IOException(); run(h, e, 26); run(h, h.callback, 27);
    assertEquals(List.of("onPrepareError", h, e, "onPrepared", h), got);
  }
}
