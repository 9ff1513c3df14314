// Stand-in for the runtime library's JFX object: message boxes.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;

public class JFX {
public void Msgbox(Form owner, String message, String title) {
Alert a = new Alert(Alert.AlertType.NONE, message, ButtonType.OK);
a.setTitle(title);
if (owner != null && owner.IsInitialized()) a.initOwner(owner.getObject());
a.showAndWait();
}
}
