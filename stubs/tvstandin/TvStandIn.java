// Stand-in for the TV: answers SSDP search for "roku:ecp" on a UDP port of 127.0.0.1, serves its device description over HTTP and records the control requests it gets.
package tvstandin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A TV on this machine: an SSDP responder on 127.0.0.1 (point the "ssdp.address" setting at
 * {@link #ssdpAddress()}) whose answer's LOCATION is its HTTP server on 127.0.0.1, which serves the
 * device description at "/" and records each POST /keypress/... it gets (see {@link #requests()}).
 */
public final class TvStandIn implements Closeable {
    public static final String SEARCH_TARGET = "roku:ecp";

    public final String friendlyName;
    public final String modelName;
    public final String serialNumber;

    private final List<String> requests = new ArrayList<>();
    private DatagramSocket ssdp;
    private ServerSocket http;

    public TvStandIn(String friendlyName, String modelName, String serialNumber) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
    }

    /** Starts answering on 127.0.0.1: SSDP on ssdpPort, HTTP on httpPort (8060 on a TV); 0 picks a free port. */
    public TvStandIn start(int ssdpPort, int httpPort) throws IOException {
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        http = new ServerSocket(httpPort, 50, loopback);
        daemon(this::answerSearches, "tv-ssdp");
        daemon(this::serveHttp, "tv-http");
        return this;
    }

    /** The "host:port" to search this TV at. */
    public String ssdpAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    /** The control requests received so far, in order, as "POST /keypress/Key". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() throws IOException {
        ssdp.close();
        http.close();
    }

    private static void daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerSearches() {
        byte[] buffer = new byte[8192];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!search.startsWith("M-SEARCH") || !(search.contains("ST: " + SEARCH_TARGET) || search.contains("ST: ssdp:all"))) {
                    continue;
                }
                byte[] answer = ("HTTP/1.1 200 OK\r\n"
                        + "Cache-Control: max-age=3600\r\n"
                        + "ST: " + SEARCH_TARGET + "\r\n"
                        + "USN: uuid:" + SEARCH_TARGET + ":" + serialNumber + "\r\n"
                        + "Ext: \r\n"
                        + "LOCATION: http://127.0.0.1:" + http.getLocalPort() + "/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed, or one bad packet: the loop condition decides
            }
        }
    }

    private void serveHttp() {
        while (!http.isClosed()) {
            try (Socket client = http.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                String requestLine = in.readLine();
                String header = in.readLine();
                while (header != null && !header.isEmpty()) {
                    header = in.readLine();
                }
                String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
                String status = "404 Not Found";
                String body = "";
                // Only GET / and POST /keypress/... are answered; every other request a real TV
                // accepts, such as queries, launches or key down and up, gets 404 here.
                if (parts.length >= 2 && parts[0].equals("GET") && parts[1].equals("/")) {
                    status = "200 OK";
                    body = description();
                } else if (parts.length >= 2 && parts[0].equals("POST") && parts[1].startsWith("/keypress/")) {
                    synchronized (requests) {
                        requests.add("POST " + parts[1]);
                    }
                    status = "200 OK";
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/xml; charset=utf-8\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // closed, or one broken connection: the loop condition decides
            }
        }
    }

    private String description() {
        // A shorter description than a real TV serves: it holds only the device type, the names,
        // the serial and the UDN.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "  <specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "  <device>\n"
                + "    <deviceType>urn:roku-com:device:player:1-0</deviceType>\n"
                + "    <friendlyName>" + friendlyName + "</friendlyName>\n"
                + "    <modelName>" + modelName + "</modelName>\n"
                + "    <serialNumber>" + serialNumber + "</serialNumber>\n"
                + "    <UDN>uuid:" + serialNumber + "</UDN>\n"
                + "  </device>\n"
                + "</root>\n";
    }
}
