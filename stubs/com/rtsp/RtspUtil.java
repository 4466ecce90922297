// Stand-in: the RTSP client's message helpers (media3 RtspMessageUtil, renamed).
package com.rtsp;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.mediacore.ParsingException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspUtil {
  public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
  public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
  public static final String LINE_BREAK = "\r\n";
  private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
  private static final List<String> METHODS = List.of("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
      "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");

  public static final class AuthInfo {
    public final int scheme;
    final Map<String, String> params;

    AuthInfo(int scheme, Map<String, String> params) { this.scheme = scheme; this.params = params; }

    public String header(String[] user, Uri uri, int method) {
      if (scheme == 1) return "Basic " + Base64.getEncoder().encodeToString((user[0] + ":" + user[1]).getBytes(StandardCharsets.UTF_8));
      String realm = params.get("realm"), nonce = params.get("nonce"), opaque = params.get("opaque");
      String response = md5(md5(user[0] + ":" + realm + ":" + user[1]) + ":" + nonce + ":" + md5(methodName(method) + ":" + uri));
      return String.format("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", user[0], realm, nonce, uri, response)
          + (opaque == null ? "" : ", opaque=\"" + opaque + "\"");
    }
  }

  static String md5(String s) {
    try {
      return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static Uri stripUserInfo(Uri uri) {
    String authority = uri.getEncodedAuthority();
    return uri.getUserInfo() == null ? uri : uri.buildUpon().encodedAuthority(authority.substring(authority.lastIndexOf('@') + 1)).build();
  }

  public static String[] parseUserInfo(Uri uri) {
    String info = uri.getUserInfo();
    return info == null || !info.contains(":") ? null : info.split(":", 2);
  }

  /**
   * Index 0 yields an empty string here, where media3 throws for an unset method.
   */
  public static String methodName(int method) { return METHODS.get(method); }

  public static int parseMethod(String name) {
    int m = METHODS.indexOf(name);
    if (m < 1) throw new IllegalArgumentException(name);
    return m;
  }

  public static Collection<Integer> parsePublicMethods(String header) {
    List<Integer> out = new ArrayList<>();
    if (header != null) for (String m : header.split(",\\s?")) out.add(parseMethod(m));
    return out;
  }

  /**
   * Any quoted key=value pairs are accepted here, whereas media3 requires realm, and nonce for
   * Digest, in a fixed order and throws otherwise.
   */
  public static AuthInfo parseAuthInfo(String header) throws ParsingException {
    Matcher m = Pattern.compile("(Basic|Digest) (.+)").matcher(header);
    if (!m.matches()) throw ParsingException.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
    Map<String, String> params = new HashMap<>();
    for (Matcher kv = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(m.group(2)); kv.find(); ) params.put(kv.group(1), kv.group(2));
    return new AuthInfo(m.group(1).equals("Digest") ? 2 : 1, params);
  }

  public static SessionTransport parseSessionHeader(String header) throws ParsingException {
    Matcher m = SESSION.matcher(header);
    if (!m.matches()) throw ParsingException.createForMalformedManifest(header, null);
    return new SessionTransport(m.group(1), m.group(2) == null ? 60000 : Long.parseLong(m.group(2)) * 1000);
  }

  public static ImmutableList<String> serialize(String firstLine, RtspHeaders headers, String body) {
    ImmutableList.Builder<String> b = ImmutableList.<String>builderWithExpectedSize(8).add(firstLine);
    for (String name : headers.values.keySet()) for (Object v : headers.values.get(name)) b.add(name + ": " + v);
    return b.add("").add(body).build();
  }
}
