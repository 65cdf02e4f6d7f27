/*
 * Serves registered local files over HTTP on a port the system chooses. serve maps the part of the
 * URI after FILE_PATH to a path in the web host's fileNames and streams that file. The constructor
 * records the Wi-Fi address and captures the socket that NanoHTTPD creates. After start, callers
 * can build URLs from hostName and the port of serverSocket.
 */
package server;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.WebHost;

/**
 * HTTP server of the web host. It listens on every interface on a free port and answers
 * GET /_host_file_name/&lt;key&gt; with the bytes and content type of the file registered under key
 * in the host's fileNames, or 404 for a key that is not there.
 */
public final class HostServer extends NanoHTTPD {

    public static final String FILE_PATH = "/_host_file_name/";

    public final WebHost webHost;

    /** The listening socket once start() ran (its getLocalPort() is the port of the URLs). */
    public ServerSocket serverSocket;

    /** The phone's Wi-Fi IPv4 address, the host part of the URLs. */
    public String hostName;

    public HostServer(WebHost webHost) {
        // Port 0 asks the system for any free port, which is read later from serverSocket.
        super(0);
        this.webHost = webHost;
        this.hostName = wifiAddress(webHost.application);
        // NanoHTTPD keeps its socket private; it is made here so that the code can read its port.
        setServerSocketFactory(() -> serverSocket = new ServerSocket());
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        HashMap<String, String> names = webHost.fileNames;
        String path = null;
        // Example: /_host_file_name/a1 looks up key a1; any other path, or a fileNames that is
        // still null, ends in 404.
        if (names != null && uri != null && uri.startsWith(FILE_PATH)) {
            path = names.get(uri.substring(FILE_PATH.length()));
        }
        File file = path != null ? new File(path) : null;
        // A key whose file was deleted, or whose path is a directory, also answers 404.
        if (file == null || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
        try {
            // The MIME type is guessed from the file's extension, and the stream becomes the
            // response body with its exact length.
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path), new FileInputStream(file), file.length());
        } catch (IOException e) {
            // Opening can still fail if the file vanished after the isFile check;
            // FileNotFoundException is an IOException, so that case also becomes 404.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
    }

    /** The dotted IPv4 address the Wi-Fi manager reports (0.0.0.0 when it has none). */
    static String wifiAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing manager or missing connection info falls back to 0.
        int ip = wifi != null && wifi.getConnectionInfo() != null ? wifi.getConnectionInfo().getIpAddress() : 0;
        // getIpAddress keeps the lowest octet in the low byte, so ip 0x0100A8C0 is printed as
        // 192.168.0.1.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24 & 0xff);
    }
}
