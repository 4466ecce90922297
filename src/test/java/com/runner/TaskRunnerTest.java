package com.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.media3.common.AQA;
import androidx.media3.ui.PlayerView;

import com.audio.AudioFocusHelper;
import com.audiorender.*;
import com.bridge.ColorBridge;
import com.collect.*;
import com.decoder.DecoderStats;
import com.dlna.DeviceListener;
import com.download.DownloadTask;
import com.drm.*;
import com.executor.SerialExecutor;
import com.floatwindow.*;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.datepicker.i0F;
import com.google.android.material.textfield.TextInputLayout;
import com.ixleza.SinkCallback;
import com.loader.UriLoader;
import com.lzf.easyfloat.data.FloatConfig;
import com.mediacore.*;
import com.mediaroute.*;
import com.player.*;
import com.rtsp.*;
import com.rtspcore.SessionListener;
import com.shared.CallbackHolder;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.source.PeriodId;
import com.strictmode.PolicyViolation;
import com.video.VideoListenerHolder;
import com.videoevents.VideoEventListener;
import com.wgw.photo.preview.h3s;

import org.fourthline.cling.model.meta.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.xbill.DNS.*;
import org.xbill.DNS.Message;
import org.xbill.DNS.tools.jnamed;

import java.io.*;
import java.lang.reflect.Proxy;
import java.net.*;
import java.text.SimpleDateFormat;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
  static final List<Object> got = new ArrayList<>();
  final Application ctx = RuntimeEnvironment.getApplication();
  final ByteArrayOutputStream wire = new ByteArrayOutputStream();
  RtspSession s;

  /** A listener of the given interfaces recording each call's name and arguments in got. */
  static Object rec(Class<?>... types) {
    got.clear();
    return Proxy.newProxyInstance(TaskRunnerTest.class.getClassLoader(), types, (p, m, a) -> {
      got.add(m.getName());
      if (a != null) got.addAll(Arrays.asList(a));
      return null;
    });
  }

  static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  static void run(Object target, Object payload, int id) { new TaskRunner(target, payload, id).run(); }

  void session(String uri) {
    Object l = rec(SessionListener.class, RtspSession.PlaybackListener.class);
    s = new RtspSession((SessionListener) l, (RtspSession.PlaybackListener) l, "UA", Uri.parse(uri), wire);
  }

  void send(int method) { s.messenger.send(s.messenger.buildRequest(method, s.sessionId, Map.of(), s.uri)); }

  void reply(String... lines) { run(s.messageChannel.listener, FrozenList.of(lines), 2); }

  String sent() {
    shadowOf(s.messageChannel.sender.handler.getLooper()).idle();
    return wire.toString();
  }

  @Test
  public void browserReportsDevices() {
    Device a = new Device(), b = new Device();
    DeviceBrowser browser = new DeviceBrowser((DeviceListener) rec(DeviceListener.class));
    browser.foundAll(List.of(a, b));
    browser.found(b);
    idle();
    assertEquals(List.of("onDeviceFound", a, "onDeviceFound", b, "onDeviceFound", b), got);
  }

  @Test
  public void danmakuViewShowsTheList() {
    XuVodDanmakuView view = new XuVodDanmakuView(ctx);
    view.setDanmaku(new VodDanmakuList(List.of("hi", "yo")));
    idle();
    assertEquals(List.of("hi", "yo"), view.shown);
  }

  @Test
  public void bridgeColoursTheStatusBar() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    ColorBridge bridge = new ColorBridge(activity);
    bridge.setStatusBarColor("#ff0000");
    idle();
    assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
    bridge.setStatusBarColor("reddish");
    assertThrows(IllegalArgumentException.class, TaskRunnerTest::idle);
  }

  @Test
  public void loaderOpensTheUriOnceNotBusy() {
    UriLoader loader = new UriLoader(ctx);
    Uri uri = Uri.parse("https://media.test/a");
    loader.load(uri);
    idle();
    assertFalse(loader.busy);
    assertEquals(uri, shadowOf(ctx).getNextStartedActivity().getData());
  }

  @Test
  public void downloadTaskCompletesOrFails() {
    DownloadTask task = new DownloadTask();
    task.succeed("file");
    task.failWith(null);
    idle();
    assertEquals("file", task.result);
    assertEquals("error", task.error);
    task.failWith("disk full");
    idle();
    assertEquals("disk full", task.error);
  }

  @Test
  public void audioManagerIsStoredBeforeReady() {
    got.clear();
    AudioFocusHelper.init(ctx, () -> got.add(AudioFocusHelper.audioManager));
    idle();
    assertEquals(List.of(ctx.getSystemService("audio")), got);
  }

  @Test
  public void rtspUnknownOrRepeatedCseqIsDroppedAndDescribeDelivered() {
    session("rtsp://media.test/s");
    send(2);
    reply("RTSP/1.0 200 OK", "CSeq: 5", "", "");
    assertEquals(List.of(), got);
    reply("RTSP/1.0 200 OK", "cseq: 0", "", "v=0", "m=video 0 RTP/AVP 96");
    reply("RTSP/1.0 200 OK", "CSeq: 0", "", "");
    assertEquals(2, got.size());
    assertEquals(List.of("video 0 RTP/AVP 96"), ((FrozenMultimap) got.get(1)).get("m"));
  }

  @Test
  public void rtspOptionsSendsDescribeOnlyWhenAllowed() {
    session("rtsp://media.test/s");
    send(4);
    reply("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", "", "");
    assertTrue(sent().endsWith("DESCRIBE rtsp://media.test/s RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nAccept: application/sdp\r\n\r\n"));
    send(4);
    reply("RTSP/1.0 200 OK", "CSeq: 2", "Public: OPTIONS", "", "");
    assertEquals(List.of("onRequestFailed", "DESCRIBE not supported."), got.subList(0, 2));
  }

  @Test
  public void rtspPlayStartsTheKeepAliveAndPauseReturnsToReady() {
    session("rtsp://media.test/s");
    s.state = 1;
    send(6);
    reply("RTSP/1.0 200 OK", "CSeq: 0", "Range: npt=1.5-", "RTP-Info: url=t1;seq=7", "", "");
    assertEquals(2, s.state);
    assertEquals(List.of("onPlaybackStarted", 1500000L, List.of(Map.of("url", "rtsp://media.test/s/t1", "seq", "7"))), got);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertTrue(sent().contains("OPTIONS rtsp://media.test/s RTSP/1.0"));
    send(5);
    reply("RTSP/1.0 200 OK", "CSeq: 2", "", "");
    assertEquals(1, s.state);
    send(6);
    reply("RTSP/1.0 200 OK", "CSeq: 3", "RTP-Info: seq=7", "", "");
    assertEquals(List.of(0L, List.of()), got.subList(4, 6));
  }

  @Test
  public void rtspSetupKeepsTheSessionAndSetsUpTheNextTrack() {
    session("rtsp://media.test/s");
    s.pendingTracks.addAll(List.of(Uri.parse("rtsp://media.test/s/t1"), Uri.parse("rtsp://media.test/s/t2")));
    s.continueSetup();
    reply("RTSP/1.0 200 OK", "CSeq: 0", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP;interleaved=0-1", "", "");
    assertEquals("abc", s.sessionId);
    assertEquals(30000, s.sessionTimeoutMs);
    assertTrue(sent().contains("SETUP rtsp://media.test/s/t2 RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nSession: abc\r\nTransport: RTP/AVP/TCP"));
    reply("RTSP/1.0 200 OK", "CSeq: 1", "", "");
    assertTrue(((Exception) got.get(2)).getCause() instanceof ParsingException);
  }

  @Test
  public void rtspRedirectDescribesTheNewUriWithItsUserInfo() {
    session("rtsp://media.test/s");
    s.state = 1;
    send(2);
    reply("RTSP/1.0 302 Found", "CSeq: 0", "Location: rtsp://u:p@cdn.test/s", "", "");
    assertEquals(0, s.state);
    assertEquals("rtsp://cdn.test/s", s.uri.toString());
    assertArrayEquals(new String[] {"u", "p"}, s.userInfo);
    assertTrue(sent().contains("DESCRIBE rtsp://cdn.test/s RTSP/1.0"));
    send(2);
    reply("RTSP/1.0 301 Moved", "CSeq: 2", "", "");
    assertEquals(List.of("onRequestFailed", "Redirection without new location."), got.subList(0, 2));
  }

  @Test
  public void rtsp401IsAnsweredOnceWithDigestCredentials() {
    session("rtsp://u:p@media.test/s");
    send(2);
    reply("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "WWW-Authenticate: Basic realm=\"r\"", "", "");
    assertTrue(sent().contains("CSeq: 1\r\nAuthorization: Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"rtsp://media.test/s\", response=\""));
    reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "", "");
    assertEquals(List.of("onRequestFailed", "DESCRIBE 401"), got.subList(0, 2));
  }

  @Test
  public void rtsp461IsUnsupportedTransportOnlyForANonTcpSetup() {
    session("rtsp://media.test/s");
    for (String t : List.of("RTP/AVP;unicast", "RTP/AVP/TCP")) s.messenger.send(s.messenger.buildRequest(10, null, Map.of("Transport", t), s.uri));
    reply("RTSP/1.0 461 Unsupported Transport", "CSeq: 0", "", "");
    reply("RTSP/1.0 461 Unsupported Transport", "CSeq: 1", "", "");
    assertEquals("SETUP 461", got.get(1));
    assertEquals(UnsupportedTransportException.class, got.get(2).getClass());
    assertEquals(RtspRequestException.class, got.get(5).getClass());
  }

  @Test
  public void rtspOtherStatusesAndParseErrorsAreReported() {
    session("rtsp://media.test/s");
    send(6);
    send(6);
    reply("RTSP/1.0 500 Internal Server Error", "CSeq: 0", "", "");
    reply("RTSP/1.0 200 OK", "CSeq: 1", "Range: npt=x", "", "");
    assertEquals("PLAY 500", got.get(1));
    assertTrue(((Exception) got.get(5)).getCause() instanceof ParsingException);
  }

  @Test
  public void rtspServerRequestIsAnswered405AndTheCseqMovesOn() {
    session("rtsp://media.test/s");
    s.sessionId = "abc";
    s.messenger.number = 4;
    reply("GET_PARAMETER rtsp://media.test/s RTSP/1.0", "CSeq: 7", "", "");
    assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\nSession: abc\r\n\r\n", sent());
    assertEquals(8, s.messenger.number);
  }

  @Test
  public void rtspWriteFailureIsSwallowed() {
    ChannelSender sender = new MessageChannel(null, new PipedOutputStream()).sender;
    new TaskRunner(sender, new byte[1], FrozenList.of()).run();
    sender.channel.closed = true;
    new TaskRunner(sender, new byte[1], FrozenList.of()).run();
  }

  @Test
  public void dnsServerAnswersOneTcpClient() throws Exception {
    jnamed server = new jnamed();
    Name name = Name.fromString("media.test.");
    InetAddress lo = InetAddress.getLoopbackAddress();
    server.hosts.put(name, lo);
    try (ServerSocket ss = new ServerSocket(0, 1, lo); Socket client = new Socket(lo, ss.getLocalPort())) {
      byte[] q = Message.newQuery(org.xbill.DNS.Record.newRecord(name, Type.A, DClass.IN)).toWire();
      DataOutputStream out = new DataOutputStream(client.getOutputStream());
      out.writeShort(q.length);
      out.write(q);
      run(server, ss.accept(), 5);
      DataInputStream in = new DataInputStream(client.getInputStream());
      byte[] r = new byte[in.readUnsignedShort()];
      in.readFully(r);
      assertEquals(lo, ((ARecord) new Message(r).getSection(Section.ANSWER).get(0)).getAddress());
    }
  }

  @Test
  public void createdFloatWindowIsRegisteredUnderItsTag() {
    FloatWindowHelper helper = new FloatWindowHelper(ctx, new View(ctx));
    run(new CallbackHolder(new FloatConfig("mini"), helper, 0), helper, 8);
    assertSame(helper, FloatWindowRegistry.windows.get("mini"));
  }

  @Test
  public void previewIndicatorSitsBesideTheFirstDot() {
    LinearLayout dots = new LinearLayout(ctx);
    View dot = new View(ctx), indicator = new View(ctx);
    dots.addView(dot);
    dot.layout(30, 0, 130, 10);
    new FrameLayout(ctx).addView(indicator, new FrameLayout.LayoutParams(10, 10));
    LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(100, 10);
    margins.rightMargin = 8;
    run(new h3s(dots, indicator, 2), margins, 9);
    assertEquals(30, ((FrameLayout.LayoutParams) indicator.getLayoutParams()).leftMargin);
    assertEquals(216f, indicator.getTranslationX(), 0);
  }

  @Test
  public void dateFieldShowsInvalidFormatWithTodaysExample() {
    TextInputLayout layout = new TextInputLayout(ctx);
    SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    run(new i0F(layout, format), "d MMM yyyy", 10);
    String today = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US).format(LocalDate.now());
    assertEquals("Invalid format.\nUse: d\u00a0MMM\u00a0yyyy\nExample: " + today.replace(' ', '\u00a0'), layout.getError().toString());
  }

  @Test
  public void strictModeViolationIsRethrown() {
    PolicyViolation v = new PolicyViolation("detached");
    assertSame(v, assertThrows(PolicyViolation.class, () -> run("HomeFragment", v, 11)));
  }

  @Test
  public void rendererEventsReachTheirListeners() {
    run(new ListenerDispatcher(null, new VideoListenerHolder("delegate")), null, 13);
    assertThrows(NullPointerException.class, () -> run(new ListenerDispatcher(null, new VideoListenerHolder(null)), null, 13));
    Object listener = rec(VideoEventListener.class, AudioEventListener.class);
    ListenerDispatcher d = new ListenerDispatcher(new Handler(Looper.getMainLooper()), listener);
    DecoderStats stats = new DecoderStats();
    Exception e = new Exception();
    AudioTrackConfig config = new AudioTrackConfig();
    run(d, stats, 14);
    run(d, e, 15);
    run(d, "v", 16);
    run(d, "a", 17);
    run(new SinkCallback(new AudioRenderer(d)), config, 18);
    run(new SinkCallback(new AudioRenderer(new ListenerDispatcher(null, listener))), config, 18);
    idle();
    assertEquals(List.of("onVideoEnabled", stats, "onVideoCodecError", e, "onVideoDecoderReleased", "v",
        "onAudioDecoderReleased", "a", "onAudioTrackInitialized", config), got);
  }

  @Test
  public void playbackUpdateIsAppliedOnceEveryAckIsIn() {
    PeriodId a = new PeriodId("a", -1), b = new PeriodId("b", -1);
    MediaTimeline ta = new MediaTimeline(), tb = new MediaTimeline();
    ta.periodOffsetsUs.put("a", 0L);
    tb.periodOffsetsUs.put("b", 500000L);
    PlaybackState start = new PlaybackState(new CompositeTimeline(ta), a, 0, 1000);
    PlaybackState next = new PlaybackState(new CompositeTimeline(ta, tb), b, 2000000, 0);
    PlayerCore core = new PlayerCore(start);
    core.pendingAcks = 3;
    core.sourceHolders.addAll(List.of(new SourceHolder(), new SourceHolder()));
    run(core, new PlaybackStateUpdate(next, 2, true, 4), 19);
    assertSame(start, core.playbackState);
    run(core, new PlaybackStateUpdate(next, 1, false, 0), 19);
    assertSame(next, core.playbackState);
    assertSame(tb, core.sourceHolders.get(1).timeline);
    assertTrue(core.positionDiscontinuity);
    assertEquals(2500000, core.discontinuityPositionUs);
    assertEquals(4, core.discontinuityReason);
    core.pendingAcks = 1;
    core.maskingWindowIndex = 3;
    run(core, new PlaybackStateUpdate(new PlaybackState(new MediaTimeline(), b, 0, 0), 1, true, 1), 19);
    assertFalse(core.positionDiscontinuity);
    assertEquals(-1, core.maskingWindowIndex);
  }

  @Test
  public void playerMessageIsMarkedProcessedEvenWhenItThrows() {
    got.clear();
    QueuedMessage ok = new QueuedMessage((type, content) -> got.add(content), 1, "seek");
    run(new PlayerInternals(), ok, 20);
    assertTrue(ok.processed);
    assertEquals(List.of("seek"), got);
    QueuedMessage bad = new QueuedMessage((type, content) -> { throw new PlaybackFailure("bad"); }, 1, null);
    assertThrows(RuntimeException.class, () -> run(new PlayerInternals(), bad, 20));
    assertTrue(bad.processed);
  }

  @Test
  public void serialExecutorSchedulesTheNextTaskEvenAfterAFailure() {
    got.clear();
    List<Runnable> started = new ArrayList<>();
    SerialExecutor executor = new SerialExecutor(started::add);
    executor.execute(() -> { throw new IllegalStateException(); });
    executor.execute(() -> got.add("second"));
    assertEquals(1, started.size());
    assertThrows(IllegalStateException.class, () -> started.get(0).run());
    started.get(1).run();
    assertEquals(List.of("second"), got);
  }

  @Test
  public void drmSessionIsPreacquiredOnlyWhenPreparedAndNotReleased() {
    SessionManager manager = new SessionManager();
    manager.playbackLooper = Looper.getMainLooper();
    AQA format = new AQA();
    SessionReference ref = new SessionReference(manager, null);
    run(ref, format, 22);
    manager.prepareCount = 1;
    ref.released = true;
    run(ref, format, 22);
    assertNull(ref.session);
    ref.released = false;
    run(ref, format, 22);
    assertSame(format, ref.session.format);
    assertTrue(manager.preacquiredReferences.contains(ref));
  }

  @Test
  public void bitmapAndSurfaceTextureReachTheirViews() {
    PlayerView player = new PlayerView(ctx);
    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    run(player, bitmap, 23);
    assertSame(bitmap, ((BitmapDrawable) player.imageView.getDrawable()).getBitmap());
    SphericalGLSurfaceView sphere = new SphericalGLSurfaceView(ctx);
    SurfaceTexture texture = new SurfaceTexture(0);
    run(sphere, texture, 25);
    assertSame(texture, sphere.surfaceTexture);
    assertNotNull(sphere.surface);
  }

  @Test
  public void removedRouteControllerSendsTheDescriptorOnce() {
    got.clear();
    RouteClient client = new RouteClient(new Messenger(new Handler(Looper.getMainLooper(), m -> got.add(m.what + ((Bundle) m.obj).getString("id")))));
    Bundle routes = new Bundle();
    routes.putString("id", "tv");
    client.host.service.provider.descriptor = new ProviderDescriptor(routes);
    client.controllers.put("c1", "controller");
    run(client, "c1", 24);
    run(client, "c1", 24);
    idle();
    assertEquals(List.of("5tv"), got);
  }

  @Test
  public void downloadHelperCallbackIsToldOfPreparation() {
    DownloadHelper helper = new DownloadHelper();
    helper.callback = (DownloadHelper.Callback) rec(DownloadHelper.Callback.class);
    IOException e = new IOException();
    run(helper, e, 26);
    run(helper, helper.callback, 27);
    assertEquals(List.of("onPrepareError", helper, e, "onPrepared", helper), got);
  }
}
