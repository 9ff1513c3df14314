// Stand-in for the HTTP job library's service: the one OkHttp client of all jobs, and the setting that
// points every request at a local base (java -Dhttpjob.base=http://127.0.0.1:8765).
package b4j.example;

import java.util.concurrent.Executors;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class httputils2service {
public static final String _baseproperty = "httpjob.base";
// daemon threads, so that a request in flight does not keep the program running once its windows are closed
public static final OkHttpClient _client = new OkHttpClient.Builder().dispatcher(new Dispatcher(Executors.newCachedThreadPool(r -> {
Thread t = new Thread(r);
t.setDaemon(true);
return t;
}))).build();
}
