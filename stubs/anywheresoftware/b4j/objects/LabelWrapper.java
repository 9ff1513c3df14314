// Stand-in for the runtime library's Label.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Label;

public class LabelWrapper extends LabeledWrapper<Label> {
@Override
protected Label make() {
return new Label();
}
}
