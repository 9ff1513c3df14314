// Stand-in for the runtime library's BA: finds a module's subs by name and raises events on them.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class BA {
public final String packageName;
public Class<?> module;
private final HashMap<String, Method> htSubs = new HashMap<>();

public BA(String packageName, String className, Object unused) {
this.packageName = packageName;
}

public void loadHtSubs(Class<?> c) {
module = c;
for (Method m : c.getMethods()) {
if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
}
}

// runs the sub _event of this module, if it has one
public Object raiseEvent(Object sender, String event, Object... params) {
Method m = htSubs.get("_" + event.toLowerCase());
if (m == null) return null;
try {
return m.invoke(null, Arrays.copyOf(params, m.getParameterCount()));
} catch (InvocationTargetException e) {
e.getCause().printStackTrace();
} catch (Exception e) {
e.printStackTrace();
}
return null;
}

/**
 * Both flags are ignored here: a missing sub gives null even with throwErrorIfMissingSub true,
 * where the library's BA throws.
 */
public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
return raiseEvent(sender, event, params);
}

public static String NumberToString(double d) {
return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
}

public static String ObjectToString(Object o) {
return o instanceof Number n ? NumberToString(n.doubleValue()) : String.valueOf(o);
}

public static double ObjectToNumber(Object o) {
return o instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(o));
}

public static int switchObjectToInt(Object o, Object... values) {
for (int i = 0; i < values.length; i++) {
if (values[i].equals(o)) return i;
}
return -1;
}
}
