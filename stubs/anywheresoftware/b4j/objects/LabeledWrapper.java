// Stand-in for the runtime library's base of views that show a text: labels and buttons.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Labeled;
import javafx.scene.text.Font;

public class LabeledWrapper<T extends Labeled> extends NodeWrapper<T> {
public String getText() {
return getObject().getText();
}

public void setText(String s) {
getObject().setText(s);
}

public Font getFont() {
return getObject().getFont();
}

public void setFont(Font f) {
getObject().setFont(f);
}

public void setTextSize(double size) {
getObject().setFont(Font.font(getObject().getFont().getFamily(), size));
}
}
