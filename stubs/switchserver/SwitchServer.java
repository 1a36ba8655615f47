// Stand-in for the advert switch server that the descriptor's WWWD names: it answers every POST
// with the word given at its start. It runs beside the emulator and is not packed into the MIDlet.
package switchserver;

import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class SwitchServer implements HttpHandler {
	private final String word;
	/** POSTs answered so far. */
	public volatile int posts;

	public SwitchServer(String word) {
		this.word = word;
	}

	/** Listens on 127.0.0.1 (port 0: any free port) until the returned server is stopped. */
	public HttpServer listen(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		if (exchange.getRequestMethod().equals("POST")) {
			posts++;
			System.out.println("POST " + exchange.getRequestURI() + " answered " + word);
			byte[] body = word.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		} else
			exchange.sendResponseHeaders(405, -1);
		exchange.close();
	}

	/** Arguments: the word to answer (Yes or No), then the port (8473 by default). */
	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8473;
		new SwitchServer(args[0]).listen(port);
		System.out.println("Answering POSTs on http://127.0.0.1:" + port + "/ with " + args[0]);
	}
}
