/*
 * Tests a generated client class that forwards WebSocketClient methods to Clojure functions looked
 * up by method name in a map. A Recorder function queues the arguments of each forwarded call, so
 * the tests can check both what the proxy passes and what it returns. One test drives a real echo
 * server end to end. The others never connect, and check how maps are installed, merged and read
 * back, and what unmapped methods do.
 */
package taoensso.sente.proxy$org.java_websocket.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.function.Executable;

/**
 * Applies to each test method in seconds, which is longer than the ten-second waits inside, so a
 * missing callback fails the test instead of hanging it.
 */
@Timeout(20)
class WebSocketClientProxyTest {

	/**
	 * Only passed to constructors; no test connects to it, because connectBlocking is either
	 * mapped or never called on these clients.
	 */
	private static final URI SERVER = URI.create("ws://localhost:1/");

	/** A Clojure function that records the arguments of each call, the client first, and returns result. */
	static final class Recorder extends AFn {
		/**
		 * Thread-safe, since the proxy may invoke callbacks on the client's network thread while
		 * the test thread polls.
		 */
		final BlockingQueue<List<Object>> calls = new LinkedBlockingQueue<>();
		private final Object result;

		Recorder(Object result) {
			this.result = result;
		}

		private Object record(Object... args) {
			calls.add(Arrays.asList(args));
			return result;
		}

		/**
		 * The overloads take one to four arguments: the client plus up to three method arguments,
		 * as onClose(int, String, boolean) needs.
		 */
		public Object invoke(Object a) { return record(a); }
		public Object invoke(Object a, Object b) { return record(a, b); }
		public Object invoke(Object a, Object b, Object c) { return record(a, b, c); }
		public Object invoke(Object a, Object b, Object c, Object d) { return record(a, b, c, d); }

		List<Object> next() throws InterruptedException {
			// Returns null when the timeout passes, which the assertion turns into a failure.
			List<Object> call = calls.poll(10, TimeUnit.SECONDS);
			assertTrue(call != null, "no call within 10 seconds");
			return call;
		}
	}

	@Test
	void talksToServerThroughMappedCallbacks() throws Exception {
		CountDownLatch started = new CountDownLatch(1);
		BlockingQueue<String> headersSeen = new LinkedBlockingQueue<>();
		// Port 0 lets the system pick a free port, which getPort reports once the server has
		// started. The server echoes text and binary frames back and queues the X-Test handshake
		// header.
		WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
			public void onStart() { started.countDown(); }
			public void onOpen(WebSocket conn, ClientHandshake handshake) { headersSeen.add(handshake.getFieldValue("X-Test")); }
			public void onMessage(WebSocket conn, String message) { conn.send(message); }
			public void onMessage(WebSocket conn, ByteBuffer message) { conn.send(message); }
			public void onClose(WebSocket conn, int code, String reason, boolean remote) {}
			public void onError(WebSocket conn, Exception ex) {}
		};
		server.start();
		try {
			// start runs the server on its own thread, so the latch makes sure it is listening
			// before the client connects.
			assertTrue(started.await(10, TimeUnit.SECONDS));
			WebSocketClient$ff19274a client = new WebSocketClient$ff19274a(
					URI.create("ws://127.0.0.1:" + server.getPort()), Collections.singletonMap("X-Test", "sent"));
			Recorder onOpen = new Recorder(null), onMessage = new Recorder(null), onClose = new Recorder(null), onError = new Recorder(null);
			client.__initClojureFnMappings((IPersistentMap) RT.map(
					"onOpen", onOpen, "onMessage", onMessage, "onClose", onClose, "onError", onError));

			assertTrue(client.connectBlocking());
			assertEquals("sent", headersSeen.poll(10, TimeUnit.SECONDS));
			assertSame(client, onOpen.next().get(0));
			client.send("one");
			client.send("two");
			client.send(new byte[] {1, 2, 3});
			// Echoes come back in send order over one connection, so the calls hold one, two, then
			// the bytes; index 1 skips the client argument.
			assertEquals("one", onMessage.next().get(1));
			assertEquals("two", onMessage.next().get(1));
			ByteBuffer binary = assertInstanceOf(ByteBuffer.class, onMessage.next().get(1));
			assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), binary);

			client.closeBlocking();
			// The client comes first, then the boxed code, reason and remote flag; remote is false
			// because the client started the close.
			assertEquals(Arrays.asList(client, 1000, "", false), onClose.next());
			assertTrue(onError.calls.isEmpty(), () -> "onError got " + onError.calls);
		} finally {
			server.stop(1000);
		}
	}

	@Test
	void mappingsInstallMergeAndReadBack() {
		WebSocketClient$ff19274a client = new WebSocketClient$ff19274a(SERVER);
		URI first = URI.create("ws://first/"), second = URI.create("ws://second/");
		Recorder uri = new Recorder(first), descriptor = new Recorder("/kept");
		IPersistentMap installed = (IPersistentMap) RT.map("getURI", uri, "getResourceDescriptor", descriptor);
		client.__initClojureFnMappings(installed);
		// The getter returns the very map that was installed.
		assertSame(installed, client.__getClojureFnMappings());
		assertEquals(first, client.getURI());

		// Merges into the current map: getURI is replaced while getResourceDescriptor stays, and
		// the installed map is left unchanged.
		client.__updateClojureFnMappings((IPersistentMap) RT.map("getURI", new Recorder(second)));
		assertEquals(second, client.getURI());
		assertEquals("/kept", client.getResourceDescriptor());
		assertSame(uri, RT.get(installed, "getURI"));

		WebSocketClient$ff19274a uninitialized = new WebSocketClient$ff19274a(SERVER);
		// An update needs an earlier init; with no map installed it throws NullPointerException.
		assertThrows(NullPointerException.class, () -> uninitialized.__updateClojureFnMappings(installed));
	}

	@Test
	void mappedFunctionsOverrideAndUnmappedMethodsFallBack() throws Exception {
		WebSocketClient$ff19274a client = new WebSocketClient$ff19274a(SERVER);
		// With an empty map, every call below goes unmapped.
		client.__initClojureFnMappings((IPersistentMap) RT.map());
		client.addHeader("X-Added", "value");
		assertEquals("value", client.removeHeader("X-Added"));
		assertEquals(SERVER, client.getURI());
		// Unmapped methods that have a superclass body run it; the abstract callbacks below throw
		// instead, with the method name as the message.
		client.onMessage(ByteBuffer.allocate(1));
		assertUnsupported("onOpen", () -> client.onOpen(null));
		assertUnsupported("onMessage", () -> client.onMessage("text"));
		assertUnsupported("onError", () -> client.onError(new Exception()));
		assertUnsupported("onClose", () -> client.onClose(1000, "", false));

		Recorder close = new Recorder(null), connect = new Recorder(Boolean.TRUE);
		// A second init replaces the whole map. All close overloads share the one close key and
		// differ only in argument count, e.g. close(4001, "bye") records [client, 4001, "bye"].
		client.__initClojureFnMappings((IPersistentMap) RT.map(
				"close", close, "connectBlocking", connect, "getURI", new Recorder(URI.create("ws://mapped/"))));
		assertEquals(URI.create("ws://mapped/"), client.getURI());
		client.close();
		client.close(4000);
		client.close(4001, "bye");
		assertEquals(Collections.singletonList(client), close.next());
		assertEquals(Arrays.asList(client, 4000), close.next());
		assertEquals(Arrays.asList(client, 4001, "bye"), close.next());
		assertTrue(client.connectBlocking(5, TimeUnit.SECONDS));
		// The long timeout arrives boxed as 5L, and the mapped TRUE comes back as the boolean
		// result.
		assertEquals(Arrays.asList(client, 5L, TimeUnit.SECONDS), connect.next());
	}

	private static void assertUnsupported(String method, Executable call) {
		assertEquals(method, assertThrows(UnsupportedOperationException.class, call).getMessage());
	}
}
