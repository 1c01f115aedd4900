/*
 * Subclass of the java_websocket client whose overriding methods each route through one map from
 * method-name strings to Clojure functions, held in a volatile field. Each method looks up its own
 * name; if a function is found, it calls it with this instance followed by the original arguments
 * and converts the result to the declared return type; otherwise it runs the superclass method.
 * The four callbacks onOpen, onMessage(String), onError and onClose have no superclass fallback
 * here and throw UnsupportedOperationException when unmapped. The map is installed with
 * __initClojureFnMappings and extended with __updateClojureFnMappings, and every lookup reads the
 * map current at call time, so rebinding takes effect on the next call.
 */
package taoensso.sente.proxy$org.java_websocket.client;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.net.URI;
import java.util.Map;

import org.java_websocket.drafts.Draft;

/**
 * Implements IProxy so the function map can be read and replaced from outside. Overloads such as
 * send, close, connectBlocking, sendFrame and onMessage share one key, so a single mapped function
 * receives every arity of that name and must accept each argument count it is called with.
 */
public class WebSocketClient$ff19274a extends org.java_websocket.client.WebSocketClient implements IProxy {

	/**
	 * Constructors only forward to the superclass; the map stays null until
	 * __initClojureFnMappings runs, and RT.get on a null map returns null, so until then every
	 * method behaves as the superclass and the four unmapped callbacks throw.
	 */
	public WebSocketClient$ff19274a(URI serverUri , Map<String, String> httpHeaders) {
		super(serverUri, httpHeaders);
	}

	public WebSocketClient$ff19274a(URI serverURI) {
		super(serverURI);
	}

	public WebSocketClient$ff19274a(URI serverUri, Draft draft) {
		super(serverUri, draft);
	}

	public WebSocketClient$ff19274a(URI serverUri, Draft draft, Map<String, String> httpHeaders) {
		super(serverUri, draft, httpHeaders);
	}

	public WebSocketClient$ff19274a(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
		super(serverUri, protocolDraft, httpHeaders, connectTimeout);
	}

	/**
	 * Volatile so a map stored by one thread is seen by another thread on its next lookup; the map
	 * is persistent, so a single lookup always works on one consistent snapshot.
	 */
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole map and must run before __updateClojureFnMappings, which dereferences the
	 * current map and throws NullPointerException while it is null.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * Consing a map onto a persistent map adds each of m's entries, with m winning on equal keys:
	 * {"send" f} updated with {"send" g, "close" h} maps send to g and close to h. The new map is
	 * stored back, and readers holding the old one keep it.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/**
	 * A mapped function must return a Boolean: the cast throws ClassCastException for any other
	 * type, and unboxing a nil result throws NullPointerException.
	 */
	public boolean hasSSLSupport() {
		IFn f = (IFn) RT.get(__clojureFnMap, "hasSSLSupport");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.hasSSLSupport();
	}

	/**
	 * Shares the connectBlocking key with the timed overload below, so the same function is called
	 * with only this here and with this, a timeout and a unit there.
	 */
	public boolean connectBlocking() throws InterruptedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "connectBlocking");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.connectBlocking();
	}

	/**
	 * Shares the onMessage key with the text callback near the end, so mapping onMessage also
	 * routes binary messages to that function, which then receives a ByteBuffer instead of a
	 * String.
	 */
	public void onMessage(java.nio.ByteBuffer p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onMessage");
		if(f != null)
			f.invoke(this, p1);
		else
			super.onMessage(p1);
	}

	public String getResourceDescriptor() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getResourceDescriptor");
		if(f != null)
			return (String) f.invoke(this);
		return super.getResourceDescriptor();
	}

	/**
	 * The result is only cast, so a nil return passes through as null rather than falling back to
	 * the superclass.
	 */
	public org.java_websocket.handshake.ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(org.java_websocket.WebSocket p1, org.java_websocket.drafts.Draft p2, org.java_websocket.handshake.ClientHandshake p3) throws org.java_websocket.exceptions.InvalidDataException {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketHandshakeReceivedAsServer");
		if(f != null)
			return (org.java_websocket.handshake.ServerHandshakeBuilder) f.invoke(this, p1, p2, p3);
		return super.onWebsocketHandshakeReceivedAsServer(p1, p2, p3);
	}

	public org.java_websocket.drafts.Draft getDraft() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getDraft");
		if(f != null)
			return (org.java_websocket.drafts.Draft) f.invoke(this);
		return super.getDraft();
	}

	public void onSetSSLParameters(javax.net.ssl.SSLParameters p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onSetSSLParameters");
		if(f != null)
			f.invoke(this, p1);
		else
			super.onSetSSLParameters(p1);
	}

	public boolean isReuseAddr() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isReuseAddr");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isReuseAddr();
	}

	public void setAttachment(Object p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setAttachment");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setAttachment(p1);
	}

	/**
	 * The primitive boolean is boxed to Boolean before being handed to the function.
	 */
	public void setReuseAddr(boolean p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setReuseAddr");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setReuseAddr(p1);
	}

	/**
	 * The long timeout is boxed with Numbers.num so the function gets a Clojure number, e.g. (f
	 * this 5 TimeUnit/SECONDS); the result is cast to Boolean as above.
	 */
	public boolean connectBlocking(long p1, java.util.concurrent.TimeUnit p2) throws InterruptedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "connectBlocking");
		if(f != null)
			return (Boolean) f.invoke(this, Numbers.num(p1), p2);
		return super.connectBlocking(p1, p2);
	}

	public void reconnect() {
		IFn f = (IFn) RT.get(__clojureFnMap, "reconnect");
		if(f != null)
			f.invoke(this);
		else
			super.reconnect();
	}

	public void onWebsocketPing(org.java_websocket.WebSocket p1, org.java_websocket.framing.Framedata p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketPing");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.onWebsocketPing(p1, p2);
	}

	/**
	 * Any Number result is narrowed with intValue, so a Long outside the int range wraps:
	 * 4294967297 becomes 1.
	 */
	public int getConnectionLostTimeout() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getConnectionLostTimeout");
		if(f != null)
			return ((Number) f.invoke(this)).intValue();
		return super.getConnectionLostTimeout();
	}

	public org.java_websocket.enums.ReadyState getReadyState() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getReadyState");
		if(f != null)
			return (org.java_websocket.enums.ReadyState) f.invoke(this);
		return super.getReadyState();
	}

	public boolean isTcpNoDelay() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isTcpNoDelay");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isTcpNoDelay();
	}

	public void setSocket(java.net.Socket p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSocket");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setSocket(p1);
	}

	public void startConnectionLostTimer() {
		IFn f = (IFn) RT.get(__clojureFnMap, "startConnectionLostTimer");
		if(f != null)
			f.invoke(this);
		else
			super.startConnectionLostTimer();
	}

	/**
	 * One of three send overloads on the same key; the function gets a byte array, a String or a
	 * ByteBuffer as its single argument and must tell them apart by type.
	 */
	public void send(byte[] p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "send");
		if(f != null)
			f.invoke(this, p1);
		else
			super.send(p1);
	}

	public void clearHeaders() {
		IFn f = (IFn) RT.get(__clojureFnMap, "clearHeaders");
		if(f != null)
			f.invoke(this);
		else
			super.clearHeaders();
	}

	public void onWebsocketHandshakeSentAsClient(org.java_websocket.WebSocket p1, org.java_websocket.handshake.ClientHandshake p2) throws org.java_websocket.exceptions.InvalidDataException {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketHandshakeSentAsClient");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.onWebsocketHandshakeSentAsClient(p1, p2);
	}

	public boolean isFlushAndClose() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isFlushAndClose");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isFlushAndClose();
	}

	public boolean isClosing() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isClosing");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isClosing();
	}

	public void stopConnectionLostTimer() {
		IFn f = (IFn) RT.get(__clojureFnMap, "stopConnectionLostTimer");
		if(f != null)
			f.invoke(this);
		else
			super.stopConnectionLostTimer();
	}

	/**
	 * When a run function is mapped, the superclass body is skipped entirely and only the function
	 * runs.
	 */
	public void run() {
		IFn f = (IFn) RT.get(__clojureFnMap, "run");
		if(f != null)
			f.invoke(this);
		else
			super.run();
	}

	/**
	 * close has three overloads on one key, invoked with no code, with an Integer code, or with a
	 * code and a reason string.
	 */
	public void close(int p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "close");
		if(f != null)
			f.invoke(this, p1);
		else
			super.close(p1);
	}

	public void sendPing() {
		IFn f = (IFn) RT.get(__clojureFnMap, "sendPing");
		if(f != null)
			f.invoke(this);
		else
			super.sendPing();
	}

	public String removeHeader(String p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "removeHeader");
		if(f != null)
			return (String) f.invoke(this, p1);
		return super.removeHeader(p1);
	}

	public void setConnectionLostTimeout(int p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setConnectionLostTimeout");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setConnectionLostTimeout(p1);
	}

	/**
	 * hashCode and equals are looked up independently, so mapping one without the other can give
	 * equal objects different hashes.
	 */
	public int hashCode() {
		IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
		if(f != null)
			return ((Number) f.invoke(this)).intValue();
		return super.hashCode();
	}

	/**
	 * The function's result is returned uncast as Object; CloneNotSupportedException can only come
	 * from the superclass path.
	 */
	public Object clone() throws CloneNotSupportedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "clone");
		if(f != null)
			return f.invoke(this);
		return super.clone();
	}

	public Object getAttachment() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getAttachment");
		if(f != null)
			return f.invoke(this);
		return super.getAttachment();
	}

	/**
	 * Arguments reach the function as this, an Integer code, the reason String and a Boolean flag,
	 * in that order.
	 */
	public void onClosing(int p1, String p2, boolean p3) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onClosing");
		if(f != null)
			f.invoke(this, p1, p2, p3);
		else
			super.onClosing(p1, p2, p3);
	}

	public boolean hasBufferedData() {
		IFn f = (IFn) RT.get(__clojureFnMap, "hasBufferedData");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.hasBufferedData();
	}

	public javax.net.ssl.SSLSession getSSLSession() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSSLSession");
		if(f != null)
			return (javax.net.ssl.SSLSession) f.invoke(this);
		return super.getSSLSession();
	}

	public boolean reconnectBlocking() throws InterruptedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "reconnectBlocking");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.reconnectBlocking();
	}

	/**
	 * The result is cast to a raw Collection, so the element types are not checked here.
	 */
	public java.util.Collection getConnections() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getConnections");
		if(f != null)
			return (java.util.Collection) f.invoke(this);
		return super.getConnections();
	}

	public void close(int p1, String p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "close");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.close(p1, p2);
	}

	public void addHeader(String p1, String p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "addHeader");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.addHeader(p1, p2);
	}

	public void setSocketFactory(javax.net.SocketFactory p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSocketFactory");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setSocketFactory(p1);
	}

	public java.net.URI getURI() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getURI");
		if(f != null)
			return (java.net.URI) f.invoke(this);
		return super.getURI();
	}

	/**
	 * Shares the getRemoteSocketAddress key with the no-argument overload below, so the function
	 * is called with either this and a WebSocket or this alone.
	 */
	public java.net.InetSocketAddress getRemoteSocketAddress(org.java_websocket.WebSocket p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "getRemoteSocketAddress");
		if(f != null)
			return (java.net.InetSocketAddress) f.invoke(this, p1);
		return super.getRemoteSocketAddress(p1);
	}

	public void onWebsocketPong(org.java_websocket.WebSocket p1, org.java_websocket.framing.Framedata p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketPong");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.onWebsocketPong(p1, p2);
	}

	public void connect() {
		IFn f = (IFn) RT.get(__clojureFnMap, "connect");
		if(f != null)
			f.invoke(this);
		else
			super.connect();
	}

	/**
	 * Shares the sendFrame key with the Framedata overload, so the function receives either a
	 * Collection of frames or a single frame.
	 */
	public void sendFrame(java.util.Collection p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "sendFrame");
		if(f != null)
			f.invoke(this, p1);
		else
			super.sendFrame(p1);
	}

	public void sendFragmentedFrame(org.java_websocket.enums.Opcode p1, java.nio.ByteBuffer p2, boolean p3) {
		IFn f = (IFn) RT.get(__clojureFnMap, "sendFragmentedFrame");
		if(f != null)
			f.invoke(this, p1, p2, p3);
		else
			super.sendFragmentedFrame(p1, p2, p3);
	}

	public java.net.InetSocketAddress getRemoteSocketAddress() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getRemoteSocketAddress");
		if(f != null)
			return (java.net.InetSocketAddress) f.invoke(this);
		return super.getRemoteSocketAddress();
	}

	/**
	 * Any InvalidDataException the mapped function throws propagates unchanged to the caller of
	 * this handshake callback.
	 */
	public void onWebsocketHandshakeReceivedAsClient(org.java_websocket.WebSocket p1, org.java_websocket.handshake.ClientHandshake p2, org.java_websocket.handshake.ServerHandshake p3) throws org.java_websocket.exceptions.InvalidDataException {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketHandshakeReceivedAsClient");
		if(f != null)
			f.invoke(this, p1, p2, p3);
		else
			super.onWebsocketHandshakeReceivedAsClient(p1, p2, p3);
	}

	public void setDnsResolver(org.java_websocket.client.DnsResolver p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setDnsResolver");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setDnsResolver(p1);
	}

	public void sendFrame(org.java_websocket.framing.Framedata p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "sendFrame");
		if(f != null)
			f.invoke(this, p1);
		else
			super.sendFrame(p1);
	}

	public boolean equals(Object p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "equals");
		if(f != null)
			return (Boolean) f.invoke(this, p1);
		return super.equals(p1);
	}

	public void onCloseInitiated(int p1, String p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onCloseInitiated");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.onCloseInitiated(p1, p2);
	}

	public String toString() {
		IFn f = (IFn) RT.get(__clojureFnMap, "toString");
		if(f != null)
			return (String) f.invoke(this);
		return super.toString();
	}

	public void setProxy(java.net.Proxy p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setProxy");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setProxy(p1);
	}

	public void send(String p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "send");
		if(f != null)
			f.invoke(this, p1);
		else
			super.send(p1);
	}

	/**
	 * Return values of reference type are cast without a null check, so a nil result yields null.
	 */
	public org.java_websocket.WebSocket getConnection() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getConnection");
		if(f != null)
			return (org.java_websocket.WebSocket) f.invoke(this);
		return super.getConnection();
	}

	public void setTcpNoDelay(boolean p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setTcpNoDelay");
		if(f != null)
			f.invoke(this, p1);
		else
			super.setTcpNoDelay(p1);
	}

	public java.net.InetSocketAddress getLocalSocketAddress(org.java_websocket.WebSocket p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "getLocalSocketAddress");
		if(f != null)
			return (java.net.InetSocketAddress) f.invoke(this, p1);
		return super.getLocalSocketAddress(p1);
	}

	/**
	 * The result is cast to PingFrame, so a function returning another Framedata type throws
	 * ClassCastException.
	 */
	public org.java_websocket.framing.PingFrame onPreparePing(org.java_websocket.WebSocket p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onPreparePing");
		if(f != null)
			return (org.java_websocket.framing.PingFrame) f.invoke(this, p1);
		return super.onPreparePing(p1);
	}

	public java.net.InetSocketAddress getLocalSocketAddress() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getLocalSocketAddress");
		if(f != null)
			return (java.net.InetSocketAddress) f.invoke(this);
		return super.getLocalSocketAddress();
	}

	/**
	 * The Integer code and reason string are passed in the same order the superclass method takes
	 * them.
	 */
	public void closeConnection(int p1, String p2) {
		IFn f = (IFn) RT.get(__clojureFnMap, "closeConnection");
		if(f != null)
			f.invoke(this, p1, p2);
		else
			super.closeConnection(p1, p2);
	}

	public boolean isOpen() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isOpen");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isOpen();
	}

	public void close() {
		IFn f = (IFn) RT.get(__clojureFnMap, "close");
		if(f != null)
			f.invoke(this);
		else
			super.close();
	}

	public boolean isClosed() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isClosed");
		if(f != null)
			return (Boolean) f.invoke(this);
		return super.isClosed();
	}

	public java.net.Socket getSocket() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSocket");
		if(f != null)
			return (java.net.Socket) f.invoke(this);
		return super.getSocket();
	}

	public void onWebsocketClosing(org.java_websocket.WebSocket p1, int p2, String p3, boolean p4) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketClosing");
		if(f != null)
			f.invoke(this, p1, p2, p3, p4);
		else
			super.onWebsocketClosing(p1, p2, p3, p4);
	}

	/**
	 * Whatever the mapped function returns is discarded; the method completes once the function
	 * returns.
	 */
	public void closeBlocking() throws InterruptedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "closeBlocking");
		if(f != null)
			f.invoke(this);
		else
			super.closeBlocking();
	}

	public void send(java.nio.ByteBuffer p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "send");
		if(f != null)
			f.invoke(this, p1);
		else
			super.send(p1);
	}

	public void onWebsocketCloseInitiated(org.java_websocket.WebSocket p1, int p2, String p3) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onWebsocketCloseInitiated");
		if(f != null)
			f.invoke(this, p1, p2, p3);
		else
			super.onWebsocketCloseInitiated(p1, p2, p3);
	}

	/**
	 * No superclass fallback exists for this callback, so an unmapped onMessage(String) throws
	 * UnsupportedOperationException carrying the method name, and the binary overload above
	 * reaches the same function whenever the key is set.
	 */
	public void onMessage(String p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onMessage");
		if(f != null)
			f.invoke(this, p1);
		else
			throw new UnsupportedOperationException("onMessage");
	}

	/**
	 * Unmapped, the open notification fails with UnsupportedOperationException instead of being
	 * ignored, so the map must contain onOpen before a connection opens.
	 */
	public void onOpen(org.java_websocket.handshake.ServerHandshake p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onOpen");
		if(f != null)
			f.invoke(this, p1);
		else
			throw new UnsupportedOperationException("onOpen");
	}

	/**
	 * When onError is unmapped, the thrown UnsupportedOperationException does not carry p1, so the
	 * reported exception is not attached to it.
	 */
	public void onError(Exception p1) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onError");
		if(f != null)
			f.invoke(this, p1);
		else
			throw new UnsupportedOperationException("onError");
	}

	/**
	 * The close code, reason and remote flag arrive as Integer, String and Boolean; without a
	 * mapping this throws like the other three callbacks.
	 */
	public void onClose(int p1, String p2, boolean p3) {
		IFn f = (IFn) RT.get(__clojureFnMap, "onClose");
		if(f != null)
			f.invoke(this, p1, p2, p3);
		else
			throw new UnsupportedOperationException("onClose");
	}

}
