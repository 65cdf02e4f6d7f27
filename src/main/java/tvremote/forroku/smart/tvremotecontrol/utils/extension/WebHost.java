/*
 * Maps random keys to absolute file paths for HostServer, which receives this host when it is
 * created. Registering a file means putting a generateName key and its path into fileNames.
 */
package tvremote.forroku.smart.tvremotecontrol.utils.extension;

import java.util.HashMap;
import java.util.UUID;

import server.HostServer;

/**
 * The app's web host: files registered in fileNames (key -> absolute path) are served by server at
 * http://&lt;hostName&gt;:&lt;port&gt;/_host_file_name/&lt;key&gt;, so that the TV can fetch them.
 */
public final class WebHost {

    /** The shared host, created lazily by its first user. */
    public static WebHost instance;

    public final ApplicationClass application;

    public HashMap<String, String> fileNames = new HashMap<>();

    public HostServer server;

    public WebHost(ApplicationClass application) {
        this.application = application;
    }

    /** Builds a new server on a free port; the caller starts it. */
    public final void createServer() {
        server = new HostServer(this);
    }

    /** A random key for fileNames. */
    public static String generateName() {
        // Removing the four dashes leaves a UUID as 32 hex characters, which can go into a URL
        // path unchanged.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
