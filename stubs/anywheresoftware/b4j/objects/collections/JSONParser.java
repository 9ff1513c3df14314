// Stand-in for the runtime library's JSON parser, on org.json: objects become Map.MyMap, arrays java.util.List.
package anywheresoftware.b4j.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
private String text;

public void Initialize(String text) {
this.text = text;
}

public Map NextObject() {
return AbsObjectWrapper.ConvertToWrapper(new Map(), convert(new JSONObject(new JSONTokener(text))));
}

public List NextArray() {
return AbsObjectWrapper.ConvertToWrapper(new List(), convert(new JSONArray(new JSONTokener(text))));
}

private static Object convert(Object o) {
if (o instanceof JSONObject j) {
Map.MyMap m = new Map.MyMap();
for (String k : j.keySet()) m.put(k, convert(j.get(k)));
return m;
}
if (o instanceof JSONArray a) {
ArrayList<Object> l = new ArrayList<>();
for (Object x : a) l.add(convert(x));
return l;
}
return o == JSONObject.NULL ? null : o;
}
}
