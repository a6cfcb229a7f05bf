/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry here serves. A small
 * HTTP server on 127.0.0.1: getProxyUrl(url) gives a local url that serves the remote file while
 * copying it into the cache directory the app gives; once a file is whole in the cache,
 * getProxyUrl gives the file itself. Registered listeners hear the cached share of their url, on
 * the main thread.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final ServerSocket serverSocket;
    private final Map<String, Set<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("video cache server can't start", e);
        }
        Thread acceptor = new Thread(this::acceptLoop, "video-cache-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, k -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (Set<CacheListener> set : listeners.values()) {
            set.remove(listener);
        }
    }

    private File cacheFile(String url) {
        String name;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            name = hex.toString();
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return new File(cacheRoot, dot < 0 ? name : name + path.substring(dot));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "video-cache-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            long from = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                String lower = header.toLowerCase();
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String start = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    from = start.isEmpty() ? 0 : Long.parseLong(start);
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                s.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes());
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File file = cacheFile(url);
            synchronized (this) {
                if (!file.exists()) {
                    fetchInto(url, file, out);
                    return;
                }
            }
            sendFile(file, from, out);
        } catch (IOException | RuntimeException e) {
            // the client went away or the origin failed: nothing more to serve on this socket
        }
    }

    /** Downloads url into the cache, sending the bytes on to the client as they come. */
    private void fetchInto(String url, File file, OutputStream client) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                client.write(("HTTP/1.1 " + connection.getResponseCode() + " Error\r\nContent-Length: 0\r\n\r\n").getBytes());
                return;
            }
            long length = connection.getContentLengthLong();
            String type = connection.getContentType();
            StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\nAccept-Ranges: bytes\r\n");
            if (type != null) {
                head.append("Content-Type: ").append(type).append("\r\n");
            }
            if (length >= 0) {
                head.append("Content-Length: ").append(length).append("\r\n");
            }
            byte[] headBytes = head.append("\r\n").toString().getBytes();
            client = sendQuietly(client, headBytes, headBytes.length);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File partial = new File(file.getPath() + ".download");
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream cache = new FileOutputStream(partial)) {
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    cache.write(buffer, 0, n);
                    client = sendQuietly(client, buffer, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        notifyListeners(partial, url, percent);
                    }
                }
            }
            if (partial.renameTo(file)) {
                notifyListeners(file, url, 100);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void sendFile(File file, long from, OutputStream out) throws IOException {
        long length = file.length();
        from = Math.min(from, length);
        String head = from > 0
                ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + (length - 1) + "/" + length + "\r\n"
                : "HTTP/1.1 200 OK\r\n";
        out.write((head + "Accept-Ranges: bytes\r\nContent-Length: " + (length - from) + "\r\n\r\n").getBytes());
        try (FileInputStream in = new FileInputStream(file)) {
            in.skip(from);
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }

    /** Writes to the client; once it has gone away, the download still fills the cache. */
    private static OutputStream sendQuietly(OutputStream client, byte[] bytes, int count) {
        if (client == null) {
            return null;
        }
        try {
            client.write(bytes, 0, count);
            return client;
        } catch (IOException e) {
            return null;
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        Set<CacheListener> set = listeners.get(url);
        if (set == null) {
            return;
        }
        mainHandler.post(() -> {
            for (CacheListener listener : set) {
                listener.onCacheAvailable(file, url, percent);
            }
        });
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    public static final class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
