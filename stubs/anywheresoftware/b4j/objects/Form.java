// Stand-in for the runtime library's Form: a window whose root is a pane of the given size.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class Form extends AbsObjectWrapper<Stage> {
public void Initialize(BA ba, String eventName, double width, double height) {
Pane p = new Pane();
p.setPrefSize(width, height);
Stage s = new Stage();
s.setScene(new Scene(p, width, height));
// This stub raises only the CloseRequest event, while the library's Form also raises others, such
// as Closed.
s.setOnCloseRequest(e -> ba.raiseEvent(this, eventName + "_closerequest", ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), e)));
setObject(s);
}

public PaneWrapper getRootPane() {
return ConvertToWrapper(new PaneWrapper(), getObject().getScene().getRoot());
}

public List getStylesheets() {
return ConvertToWrapper(new List(), getObject().getScene().getStylesheets());
}

public void setTitle(String title) {
getObject().setTitle(title);
}

public void Show() {
getObject().show();
}

public void ShowAndWait() {
getObject().showAndWait();
}

public void Close() {
getObject().close();
}
}
