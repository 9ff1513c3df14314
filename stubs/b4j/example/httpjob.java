// Stand-in for the HTTP job library's job: requests run in the background on OkHttp, then the target
// module's _jobdone(job) runs on the JavaFX thread.
package b4j.example;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import javafx.application.Platform;
import okhttp3.*;

public class httpjob {
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public BA _ba = null;
/**
 * The body is kept here in memory, and Release only clears it; the library's job reads it from a
 * temp file, which Release deletes.
 */
private String _response = "";

// target: a module class, or a module's name ("GEO" names geo)
public String _initialize(BA _ba, String _name, Object _target) {
this._ba = _ba;
this._jobname = _name;
this._target = _target;
return "";
}

public String _download2(String _link, String[] _params) {
HttpUrl.Builder b = _local(_link).newBuilder();
for (int i = 0; i < _params.length - 1; i += 2) b.addQueryParameter(_params[i], _params[i + 1]);
return _send(new Request.Builder().url(b.build()));
}

public String _poststring(String _link, String _text) {
return _send(new Request.Builder().url(_local(_link)).post(RequestBody.create(_text, MediaType.get("application/x-www-form-urlencoded"))));
}

public String _getstring() {
return _response;
}

public String _release() {
_response = "";
return "";
}

/**
 * Sending to httpjob.base is this stub's own; the library's job sends each request to its link
 * unchanged.
 */
private static HttpUrl _local(String _link) {
HttpUrl u = HttpUrl.get(_link);
String base = System.getProperty(httputils2service._baseproperty);
if (base == null) return u;
HttpUrl b = HttpUrl.get(base);
return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
}

private String _send(Request.Builder r) {
httputils2service._client.newCall(r.build()).enqueue(new Callback() {
public void onFailure(Call c, IOException e) {
_done(false, "", e.toString());
}

public void onResponse(Call c, Response res) throws IOException {
try (res) {
String s = res.body().string();
_done(res.isSuccessful(), s, res.isSuccessful() ? "" : res.code() + " " + s);
}
}
});
return "";
}

private void _done(boolean ok, String text, String error) {
Platform.runLater(() -> {
_success = ok;
_response = text;
_errormessage = error;
try {
Class<?> c = _target instanceof Class<?> k ? k : Class.forName(_ba.packageName + "." + _target.toString().toLowerCase());
c.getMethod("_jobdone", httpjob.class).invoke(null, this);
} catch (Exception e) {
e.printStackTrace();
}
});
}
}
