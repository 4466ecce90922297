// Stand-in: dnsjava's jnamed DNS server: answers one TCP client from the A records it holds.
package org.xbill.DNS.tools;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.Section;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class jnamed {
  public final Map<Name, InetAddress> hosts = new HashMap<>();

  public static void serveTcpClient(jnamed server, Socket socket) {
    try (Socket s = socket) {
      DataInputStream in = new DataInputStream(s.getInputStream());
      byte[] query = new byte[in.readUnsignedShort()];
      in.readFully(query);
      Message q = new Message(query);
      Record question = q.getQuestion();
      Message r = new Message(q.getHeader().getID());
      r.getHeader().setFlag(Flags.QR);
      r.addRecord(question, Section.QUESTION);
      // Answers from this map with an A record and a fixed TTL whatever the query type, unlike
      // jnamed, which answers from its zones and cache.
      InetAddress a = server.hosts.get(question.getName());
      if (a == null) r.getHeader().setRcode(Rcode.NXDOMAIN);
      else r.addRecord(new ARecord(question.getName(), DClass.IN, 3600, a), Section.ANSWER);
      byte[] out = r.toWire();
      DataOutputStream o = new DataOutputStream(s.getOutputStream());
      o.writeShort(out.length);
      o.write(out);
      o.flush();
    } catch (IOException e) {
      System.err.println("jnamed: " + e);
    }
  }
}
