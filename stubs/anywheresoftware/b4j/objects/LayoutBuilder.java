// Stand-in for the runtime library's layout builder: the views of a loaded layout by name, for the LS_ scripts.
package anywheresoftware.b4j.objects;

import java.util.HashMap;
import javafx.scene.Node;

public class LayoutBuilder {
public static class LayoutData extends HashMap<String, NodeWrapper<Node>> {
}
}
