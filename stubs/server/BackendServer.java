// Stand-in for the app backend and the geocoding service, which can't be had here: answers the jobs that
// the program sends (par0 names the job) and the geocoding path, from data.json kept in memory.
// Start: BackendServer PORT [DATAFILE]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class BackendServer {
public static JSONArray customers;
public static JSONArray operators;
public static JSONObject cities;
public static final List<String> messages = new CopyOnWriteArrayList<>();

public static void main(String[] args) throws Exception {
start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
System.out.println("listening on 127.0.0.1:" + args[0]);
}

public static HttpServer start(int port, String dataFile) throws IOException {
JSONObject data = new JSONObject(Files.readString(Path.of(dataFile)));
customers = data.getJSONArray("clienti");
operators = data.getJSONArray("operatori");
cities = data.getJSONObject("citta");
messages.clear();
HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
s.createContext("/", BackendServer::handle);
s.start();
return s;
}

static void handle(HttpExchange x) throws IOException {
HashMap<String, String> q = new HashMap<>();
String raw = x.getRequestURI().getRawQuery();
for (String pair : raw == null ? new String[0] : raw.split("&")) {
String[] kv = pair.split("=", 2);
q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
}
int code = 200;
String out = "OK";
if (x.getRequestURI().getPath().equals("/maps/api/geocode/json")) {
out = geocode(q.getOrDefault("address", ""));
} else {
switch (q.getOrDefault("par0", "")) {
case "MAPscaricaclienti" -> out = customers.toString();
case "MAPscaricaoperatori" -> out = operators.toString();
case "MAPinscliTestCod" -> saveCustomer(q);
case "MAPinviatopic" -> {
String m = q.get("par3") + " -> " + q.get("par4") + ": " + q.get("par5");
messages.add(m);
System.out.println("MAPinviatopic " + m);
}
default -> {
code = 400;
out = "unknown job";
}
}
}
byte[] b = out.getBytes(StandardCharsets.UTF_8);
x.sendResponseHeaders(code, b.length);
x.getResponseBody().write(b);
x.close();
}

// a known code is updated, its products kept
static synchronized void saveCustomer(HashMap<String, String> q) {
JSONObject c = null;
for (int i = 0; i < customers.length(); i++) {
if (customers.getJSONObject(i).getString("codice").equals(q.get("par8"))) c = customers.getJSONObject(i);
}
if (c == null) {
c = new JSONObject().put("codice", q.get("par8")).put("prodotti", new JSONArray());
customers.put(c);
}
c.put("ragsoc", q.get("par5")).put("email", q.get("par6")).put("via", q.get("par9")).put("citta", q.get("par10"))
.put("telefono", q.get("par11")).put("lat", q.get("par4")).put("lng", q.get("par14"));
}

// the address's last comma-separated part is looked up among the cities
static String geocode(String address) {
String city = address.substring(address.lastIndexOf(',') + 1).trim().toLowerCase();
// The public geocoding service resolves the whole address and checks its key parameter, which is
// ignored here; its results also carry fields such as formatted_address and place_id, where these
// give only geometry.location.
if (!cities.has(city)) return "{\"status\":\"ZERO_RESULTS\",\"results\":[]}";
JSONArray ll = cities.getJSONArray(city);
JSONObject location = new JSONObject().put("lat", ll.get(0)).put("lng", ll.get(1));
return new JSONObject().put("status", "OK")
.put("results", new JSONArray().put(new JSONObject().put("geometry", new JSONObject().put("location", location)))).toString();
}
}
