// Stand-in for the runtime library's TableView: rows are Object[], a cell shows a view or the value's text.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.Node;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

/**
 * Initialize creates no table here, unlike the library's.
 */
public class TableViewWrapper extends NodeWrapper<TableView<Object[]>> {
public void SetColumns(List titles) {
getObject().getColumns().clear();
for (int i = 0; i < titles.getSize(); i++) {
final int c = i;
TableColumn<Object[], Object> col = new TableColumn<>(BA.ObjectToString(titles.Get(i)));
col.setCellValueFactory(d -> new SimpleObjectProperty<>(c < d.getValue().length ? d.getValue()[c] : null));
col.setCellFactory(x -> new TableCell<>() {
@Override
protected void updateItem(Object o, boolean empty) {
super.updateItem(o, empty);
setGraphic(!empty && o instanceof Node n ? n : null);
setText(empty || o == null || o instanceof Node ? null : BA.ObjectToString(o));
}
});
getObject().getColumns().add(col);
}
}

public List getItems() {
return ConvertToWrapper(new List(), getObject().getItems());
}

public void SetColumnWidth(int i, double w) {
getObject().getColumns().get(i).setPrefWidth(w);
}

public void SetColumnSortable(int i, boolean b) {
getObject().getColumns().get(i).setSortable(b);
}

public int getSelectedRow() {
return getObject().getSelectionModel().getSelectedIndex();
}

public void ScrollTo(int i) {
getObject().scrollTo(i);
}

public void Refresh() {
getObject().refresh();
}
}
