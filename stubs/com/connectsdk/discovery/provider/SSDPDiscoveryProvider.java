// Stand-in: a small replacement for the unserved Connect SDK's SSDP discovery provider, doing real SSDP over UDP.
package com.connectsdk.discovery.provider;

import android.util.Log;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import discovery.ConnectableDevice;
import discovery.DiscoveryManager;
import discovery.DiscoveryProvider;

/**
 * Sends an SSDP M-SEARCH for each search target to the SSDP address (the system property
 * {@value #ADDRESS_PROPERTY}, "host:port"; multicast 239.255.255.250:1900 by default), again every
 * few seconds while running, reads the answers, fetches each new TV's device description from its
 * LOCATION (friendlyName, modelName, serialNumber) and reports the TV to DiscoveryManager.
 */
public class SSDPDiscoveryProvider implements DiscoveryProvider {
    public static final String ADDRESS_PROPERTY = "ssdp.address";
    public static final String DEFAULT_ADDRESS = "239.255.255.250:1900";
    private static final String TAG = "SSDPDiscoveryProvider";
    private static final int SEARCH_EVERY_MS = 5000;

    private final DiscoveryManager manager;
    /** search target -> service id */
    private final Map<String, String> targets = new ConcurrentHashMap<>();
    /** LOCATIONs already described in this run */
    private final Set<String> described = ConcurrentHashMap.newKeySet();
    private DatagramSocket socket;

    public SSDPDiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    @Override
    public void addSearchTarget(String serviceId, String searchTarget) {
        targets.put(searchTarget, serviceId);
    }

    @Override
    public synchronized void start() {
        if (socket != null) {
            return;
        }
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(500);
        } catch (SocketException e) {
            Log.w(TAG, "no socket for SSDP", e);
            socket = null;
            return;
        }
        DatagramSocket searching = socket;
        Thread thread = new Thread(() -> search(searching), "ssdp-search");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
        described.clear();
    }

    private void search(DatagramSocket searching) {
        String address = System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS);
        int colon = address.lastIndexOf(':');
        InetSocketAddress target = new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        byte[] buffer = new byte[8192];
        long nextSearch = 0;
        while (!searching.isClosed()) {
            try {
                if (System.currentTimeMillis() >= nextSearch) {
                    nextSearch = System.currentTimeMillis() + SEARCH_EVERY_MS;
                    for (String searchTarget : targets.keySet()) {
                        byte[] message = ("M-SEARCH * HTTP/1.1\r\n"
                                + "HOST: " + address + "\r\n"
                                + "MAN: \"ssdp:discover\"\r\n"
                                + "MX: 2\r\n"
                                + "ST: " + searchTarget + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                        searching.send(new DatagramPacket(message, message.length, target));
                    }
                }
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                searching.receive(answer);
                onAnswer(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
            } catch (SocketTimeoutException e) {
                // no answer for now: search again when it is time
            } catch (IOException e) {
                if (!searching.isClosed()) {
                    Log.w(TAG, "SSDP search failed", e);
                }
            }
        }
    }

    /** An answer names its search target (ST) and where its description is (LOCATION). */
    private void onAnswer(String answer) {
        String[] lines = answer.split("\r\n");
        if (!lines[0].startsWith("HTTP/1.1 200")) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String serviceId = targets.get(String.valueOf(headers.get("ST")));
        String location = headers.get("LOCATION");
        if (serviceId == null || location == null || !described.add(location)) {
            return;
        }
        try {
            manager.onDeviceFound(describe(serviceId, location));
        } catch (Exception e) {
            described.remove(location);
            Log.w(TAG, "no description at " + location, e);
        }
    }

    private static ConnectableDevice describe(String serviceId, String location) throws Exception {
        URL url = new URL(location);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        Document description;
        try (InputStream in = connection.getInputStream()) {
            description = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } finally {
            connection.disconnect();
        }
        int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        return new ConnectableDevice(serviceId, url.getHost(), port,
                text(description, "friendlyName"), text(description, "modelName"), text(description, "serialNumber"));
    }

    private static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }
}
