// Stand-in for the runtime library's node wrapper: position, size, state and the events of a view.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.beans.property.ReadOnlyIntegerProperty;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.*;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
}

public static class ConcreteEventWrapper extends AbsObjectWrapper<Event> {
}

/**
 * The base make gives null, so a wrapper that does not override it gets no node from Initialize,
 * whereas the library's Initialize creates the view.
 */
protected T make() {
return null;
}

public void Initialize(BA ba, String eventName) {
setObject(make());
wire(ba, eventName, getObject());
}

// raises eventName_event on the module of ba for each event of the node
public static void wire(BA ba, String e, Node n) {
n.addEventHandler(MouseEvent.MOUSE_CLICKED, x -> ba.raiseEvent(n, e + "_mouseclicked", ConvertToWrapper(new MouseEventWrapper(), x)));
if (n instanceof CheckBox c) c.selectedProperty().addListener((p, a, b) -> ba.raiseEvent(n, e + "_checkedchange", b));
if (n instanceof RadioButton r) r.selectedProperty().addListener((p, a, b) -> ba.raiseEvent(n, e + "_selectedchange", b));
if (n instanceof TextInputControl t) t.textProperty().addListener((p, a, b) -> ba.raiseEvent(n, e + "_textchanged", a, b));
if (n instanceof ComboBox<?> c) index(ba, e + "_selectedindexchanged", n, c.getSelectionModel().selectedIndexProperty(), c.getItems());
if (n instanceof ChoiceBox<?> c) index(ba, e + "_selectedindexchanged", n, c.getSelectionModel().selectedIndexProperty(), c.getItems());
if (n instanceof TableView<?> t) index(ba, e + "_selectedrowchanged", n, t.getSelectionModel().selectedIndexProperty(), t.getItems());
}

private static void index(BA ba, String event, Node n, ReadOnlyIntegerProperty p, java.util.List<?> items) {
p.addListener((o, a, b) -> ba.raiseEvent(n, event, b, b.intValue() < 0 || b.intValue() >= items.size() ? null : items.get(b.intValue())));
}

/**
 * Visible, Enabled and Tag can only be set here; the library also lets them be read.
 */
public void setVisible(boolean b) {
getObject().setVisible(b);
}

public void setEnabled(boolean b) {
getObject().setDisable(!b);
}

public void setTag(Object o) {
getObject().setUserData(o);
}

public void RequestFocus() {
getObject().requestFocus();
}

public double getLeft() {
return getObject().getLayoutX();
}

public void setLeft(double v) {
getObject().setLayoutX(v);
}

public double getTop() {
return getObject().getLayoutY();
}

public void setTop(double v) {
getObject().setLayoutY(v);
}

public double getWidth() {
return ((Region) getObject()).getWidth();
}

public double getPrefWidth() {
return ((Region) getObject()).getPrefWidth();
}

public void setPrefWidth(double v) {
((Region) getObject()).setPrefWidth(v);
}

public double getPrefHeight() {
return ((Region) getObject()).getPrefHeight();
}

public void setPrefHeight(double v) {
((Region) getObject()).setPrefHeight(v);
}
}
