// Stand-in for the runtime library's Pane: LoadLayout reads Files/<name>.fxml from the classpath.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.util.ArrayList;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.layout.Pane;

public class PaneWrapper extends NodeWrapper<Pane> {
// adds the layout's views, puts each in the module's field _id, wires its events to id_event subs, then runs LS_name
@SuppressWarnings("unchecked")
public void LoadLayout(BA ba, String name) throws Exception {
FXMLLoader loader = new FXMLLoader(PaneWrapper.class.getResource("/Files/" + name + ".fxml"));
Pane layout = loader.load();
LayoutBuilder.LayoutData ld = new LayoutBuilder.LayoutData();
for (java.util.Map.Entry<String, Object> e : loader.getNamespace().entrySet()) {
if (!(e.getValue() instanceof Node n)) continue;
String id = e.getKey().toLowerCase();
ld.put(id, ConvertToWrapper(new NodeWrapper<Node>(), n));
Field f = null;
try {
f = ba.module == null ? null : ba.module.getField("_" + id);
} catch (NoSuchFieldException x) {
}
if (f != null) {
if (f.get(null) == null) f.set(null, f.getType().getDeclaredConstructor().newInstance());
((AbsObjectWrapper<Object>) f.get(null)).setObject(n);
}
wire(ba, id, n);
}
getObject().getChildren().addAll(new ArrayList<>(layout.getChildren()));
Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase())
.getMethod("LS_general", LayoutBuilder.LayoutData.class, int.class, int.class, float.class)
.invoke(null, ld, (int) getObject().getPrefWidth(), (int) getObject().getPrefHeight(), 1f);
}
}
