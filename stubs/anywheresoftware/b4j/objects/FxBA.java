// Stand-in for the runtime library's JavaFX BA.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
public FxBA(String packageName, String className, Object unused) {
super(packageName, className, unused);
}
}
