;; Plays a Clojure caller of the proxy class against Java-WebSocket's own WebSocketServer, which
;; echoes each text and binary message back.
(import '[java.net InetSocketAddress URI]
        '[java.nio ByteBuffer]
        '[org.java_websocket.server WebSocketServer]
        'taoensso.sente.proxy$org.java_websocket.client.WebSocketClient$ff19274a)

(def started (promise))

(def server
  (proxy [WebSocketServer] [(InetSocketAddress. "127.0.0.1" 0)]
    (onStart [] (deliver started true))
    (onOpen [conn handshake]
      (println "server sees header X-Example:" (.getFieldValue handshake "X-Example")))
    (onMessage [conn message] (.send conn message))
    (onClose [conn code reason remote])
    (onError [conn e] (.printStackTrace e))))

(.start server)
@started

(def client
  (WebSocketClient$ff19274a. (URI. (str "ws://127.0.0.1:" (.getPort server)))
                             {"X-Example" "echo"}))

(def replies (atom []))
(def closed (promise))

(init-proxy client
  {"onOpen" (fn [this handshake] (println "open:" (.getHttpStatus handshake)))
   "onMessage" (fn [this message]
                 (if (instance? ByteBuffer message)
                   (let [bytes (byte-array (.remaining message))]
                     (.get (.duplicate message) bytes)
                     (println "binary echo:" (vec bytes)))
                   (println "text echo:" message))
                 (swap! replies conj message))
   "onClose" (fn [this code reason remote]
               (println "close:" code (pr-str reason) "remote" remote)
               (deliver closed true))
   "onError" (fn [this e] (.printStackTrace e))})

(defn await-replies [n]
  (while (< (count @replies) n) (Thread/sleep 10)))

(.connectBlocking client)
(.send client "hello")
(.send client "world")
(.send client (byte-array [1 2 3]))
(await-replies 3)

(def swapped (promise))
(update-proxy client {"onMessage" (fn [this message] (deliver swapped message))})
(println "keys:" (sort (keys (proxy-mappings client))))
(.send client "after update")
(println "swapped-in onMessage got:" @swapped)

(.closeBlocking client)
@closed
(.stop server 1000)
