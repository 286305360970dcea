/*
 * Stand-in for the carriers' systems: the Bell Canada, T-Mobile and Sprint/Nextel gateways that
 * the billing server's carrier proxies call, served by one small HTTP server on loopback. Like
 * every billing stand-in it answers "unpaid": Bell major 0 / minor 601 (inactive) for any phone
 * number, T-Mobile status 0 (inactive), Nextel by phone number that phone's device with no SOCs
 * and by account no devices.
 * Run: java -cp target/classes carriers.CarrierGateways [port, 8099 by default]
 */
package carriers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CarrierGateways implements HttpHandler {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        start(port);
        System.out.println("Carrier gateways ready on port " + port);
    }

    /**
     * Serves /bell/{ptn}, /tmobile/{ptn}, /nextel/ptn/{ptn} and /nextel/account/{account} on
     * localhost. A longer context created on the server returned answers its own paths instead.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new CarrierGateways());
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/bell/")) {
            answer(exchange, "major=0\nminor=601\n");
        } else if (path.startsWith("/tmobile/")) {
            answer(exchange, "status=0\n");
        } else if (path.startsWith("/nextel/ptn/")) {
            answer(exchange, "handsets=1\nhandset.0.ptn=" + path.substring("/nextel/ptn/".length()) + "\n");
        } else if (path.startsWith("/nextel/account/")) {
            answer(exchange, "handsets=0\n");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /**
     * Sends text as the answer, with status 200.
     */
    public static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.ISO_8859_1);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
