// Stand-in for the runtime library's TextField and TextArea.
package anywheresoftware.b4j.objects;

import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;

public class TextInputControlWrapper<T extends TextInputControl> extends NodeWrapper<T> {
public static class TextFieldWrapper extends TextInputControlWrapper<TextField> {
@Override
protected TextField make() {
return new TextField();
}
}

/**
 * Initialize creates no text area here, unlike the library's.
 */
public static class TextAreaWrapper extends TextInputControlWrapper<TextArea> {
}

public String getText() {
return getObject().getText();
}

public void setText(String s) {
getObject().setText(s);
}

public void setEditable(boolean b) {
getObject().setEditable(b);
}

public void setPromptText(String s) {
getObject().setPromptText(s);
}
}
