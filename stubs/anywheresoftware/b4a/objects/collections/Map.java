// Stand-in for the runtime library's Map: wraps an ordered hash map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
public static class MyMap extends LinkedHashMap<Object, Object> {
}

public void Initialize() {
setObject(new MyMap());
}

public Object Put(Object k, Object v) {
return getObject().put(k, v);
}

public Object Get(Object k) {
return getObject().get(k);
}

public Object GetDefault(Object k, Object d) {
return getObject().getOrDefault(k, d);
}

public boolean ContainsKey(Object k) {
return getObject().containsKey(k);
}
}
