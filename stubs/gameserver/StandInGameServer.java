package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the game's server (the real one is not rebuilt): a plain HTTP listener on 127.0.0.1 that answers
 * every request with what the run or test hands it. Answers queued with {@link #enqueue} go out first, one per
 * request; then the standing answer of the request's path, then the standing answer for any path ({@link #ANY}).
 * With nothing handed over it answers 404. Each request is recorded for the test to read.
 */
public final class StandInGameServer {
    public static final String ANY = "*";

    /** One request as it arrived. */
    public static final class Received {
        public final String method;
        public final String uri;
        public final String body;

        Received(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Deque<Answer> queued = new ArrayDeque<>();
    private final Map<String, Answer> standing = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private StandInGameServer(HttpServer server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1 at {@code port}; 0 takes a free port. */
    public static StandInGameServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInGameServer standIn = new StandInGameServer(http);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to hand the app as its base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Answers the next request not yet answered from the queue with this status and body. */
    public synchronized StandInGameServer enqueue(int status, String body) {
        queued.addLast(new Answer(status, body));
        return this;
    }

    /** Answers every request to {@code path} ({@link #ANY}: to any path) with this status and body. */
    public synchronized StandInGameServer answer(String path, int status, String body) {
        standing.put(path, new Answer(status, body));
        return this;
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized Answer next(String path) {
        Answer answer = queued.pollFirst();
        if (answer == null) {
            answer = standing.get(path);
        }
        if (answer == null) {
            answer = standing.get(ANY);
        }
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            body = out.toString(StandardCharsets.UTF_8.name());
        }
        received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body));
        Answer answer = next(exchange.getRequestURI().getPath());
        int status = answer == null ? 404 : answer.status;
        byte[] bytes = (answer == null ? "" : answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
        exchange.close();
    }

    /**
     * Runs the stand-in until stopped: {@code [port] [path=file | file]...}. The port defaults to 8765 (the app's
     * default base URL); each {@code path=file} makes the file's text the answer for that path, a bare file the
     * answer for any path.
     */
    public static void main(String[] args) throws IOException {
        int port = 8765;
        int first = 0;
        if (args.length > 0 && args[0].matches("\\d+")) {
            port = Integer.parseInt(args[0]);
            first = 1;
        }
        StandInGameServer standIn = start(port);
        for (int i = first; i < args.length; i++) {
            String arg = args[i];
            int eq = arg.indexOf('=');
            String path = eq > 0 ? arg.substring(0, eq) : ANY;
            String file = eq > 0 ? arg.substring(eq + 1) : arg;
            standIn.answer(path, 200, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        }
        System.out.println("Stand-in game server at " + standIn.baseUrl());
    }
}
