// Stand-in for the runtime library's Button, RadioButton and CheckBox.
package anywheresoftware.b4j.objects;

import javafx.scene.control.ButtonBase;
import javafx.scene.control.CheckBox;
import javafx.scene.control.RadioButton;

/**
 * Initialize creates no button here, unlike the library's, which does.
 */
public class ButtonWrapper extends LabeledWrapper<ButtonBase> {
public static class RadioButtonWrapper extends ButtonWrapper {
public void setSelected(boolean b) {
((RadioButton) getObject()).setSelected(b);
}
}

public static class CheckBoxWrapper extends ButtonWrapper {
public boolean getChecked() {
return ((CheckBox) getObject()).isSelected();
}
}
}
