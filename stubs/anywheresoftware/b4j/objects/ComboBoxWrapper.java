// Stand-in for the runtime library's ComboBox.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.ComboBox;

/**
 * Initialize creates no ComboBox here, unlike the library's.
 */
public class ComboBoxWrapper extends NodeWrapper<ComboBox<Object>> {
public List getItems() {
return ConvertToWrapper(new List(), getObject().getItems());
}

public int getSelectedIndex() {
return getObject().getSelectionModel().getSelectedIndex();
}

public void setSelectedIndex(int i) {
getObject().getSelectionModel().select(i);
}
}
