// Stand-in for the runtime library's ChoiceBox.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.ChoiceBox;

/**
 * Initialize creates no ChoiceBox here, unlike the library's.
 */
public class ChoiceBoxWrapper extends NodeWrapper<ChoiceBox<Object>> {
public List getItems() {
return ConvertToWrapper(new List(), getObject().getItems());
}

public void setSelectedIndex(int i) {
getObject().getSelectionModel().select(i);
}
}
