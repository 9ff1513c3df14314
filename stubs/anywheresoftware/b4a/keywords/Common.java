// Stand-in for the runtime library's keywords.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
public static final boolean True = true;
public static final boolean False = false;
public static final Object Null = null;
public static final String CRLF = "\n";
public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

public static List ArrayToList(Object[] a) {
List l = new List();
// Growable copy here; the library's ArrayToList gives a fixed-size list.
l.setObject(new ArrayList<>(Arrays.asList(a)));
return l;
}
}
