/*
 * Sends key presses to the chosen device as HTTP POSTs with no body. sendText splits text into
 * code points and turns each one into a URL-encoded literal key. sendKey takes a snapshot of the
 * device and queues the request on a single-thread executor. post opens the connection and only
 * logs a failure or a non-200 answer.
 */
package tvremote.forroku.smart.tvremotecontrol.utils.extension;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import discovery.ConnectableDevice;

/**
 * The TV picked in device search, and keyboard input sent to it over its HTTP control port (8060
 * on the TV, as the LOCATION of its description says): POST /keypress/&lt;Key&gt;, with
 * Lit_&lt;char&gt; (the URL-encoded character) for text. Requests leave one at a time, in order, off
 * the main thread. With no TV picked nothing is sent.
 */
public final class ConnectManager {
    private static final String TAG = "ConnectManager";

    public static volatile ConnectableDevice device;

    private static ExecutorService sender;

    /** Makes the sending thread once. */
    public static synchronized void initialize() {
        if (sender == null) {
            sender = Executors.newSingleThreadExecutor();
        }
    }

    /** Sends each character of the text as a Lit_ key. */
    public static void sendText(CharSequence text) {
        String value = text.toString();
        for (int i = 0; i < value.length(); ) {
            int codePoint = value.codePointAt(i);
            // Stepping by code point keeps a surrogate pair, such as an emoji, together as one key
            // instead of two broken halves.
            i += Character.charCount(codePoint);
            sendKey("Lit_" + encode(new String(Character.toChars(codePoint))));
        }
    }

    /** Sends one key ("Backspace", "Enter", "Lit_a", ...). */
    public static void sendKey(String key) {
        // The device is read once into a local, so a change between the null check and the queued
        // post cannot switch the target or make the task see null.
        ConnectableDevice tv = device;
        if (tv == null) {
            return;
        }
        // Called on every send, so sending works even if initialize was never called; synchronized
        // keeps two first callers from making two executors.
        initialize();
        sender.execute(() -> post(tv, key));
    }

    private static String encode(String character) {
        try {
            // URLEncoder uses form encoding, which writes a space as +. Swapping that for %20
            // makes it a path-encoded space, so "a b" sends Lit_a, Lit_%20 and Lit_b.
            return URLEncoder.encode(character, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(ConnectableDevice tv, String key) {
        try {
            URL url = new URL("http", tv.ipAddress, tv.port, "/keypress/" + key);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // A fixed length of zero, with the output stream closed at once, sends an empty body
            // with Content-Length 0.
            connection.setFixedLengthStreamingMode(0);
            connection.getOutputStream().close();
            int code = connection.getResponseCode();
            connection.disconnect();
            // Reading the code waits for the answer, so each key finishes before the single thread
            // starts the next; a refused key is only logged.
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "keypress " + key + " answered " + code);
            }
        } catch (IOException e) {
            Log.w(TAG, "keypress " + key + " failed", e);
        }
    }
}
