/*
 * Starts the program on a new home folder and checks its first screens. Accepting the terms writes
 * conf1.txt and opens the main window, with its panes where the layout script puts them. Declining
 * leaves no window and no file. The English checkbox changes the captions, and the appsottom
 * layout places its views.
 */
package it.SybeNex;

import static it.SybeNex.Fx.*;
import static org.junit.jupiter.api.Assertions.*;

import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import java.nio.file.Files;
import java.nio.file.Path;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import org.junit.jupiter.api.Test;

class AppTest {
@Test
void acceptedTermsOpenTheMainWindowLaidOutByItsScript() throws Exception {
Path home = startAccepted();
// Accepting is what writes conf1.txt into the SybeNex data folder under the test's home.
assertTrue(Files.exists(home.resolve("SybeNex/conf1.txt")));
assertEquals("", main._apikey);
// Scene lookups run on the JavaFX thread through fx.
Node pane1 = fx(() -> main._mainform.getObject().getScene().lookup("#pane1"));
assertEquals(330, ((javafx.scene.layout.Pane) pane1).getPrefWidth());
// pane2 starts at x 330, the width given to pane1.
assertEquals(330, main._pane2.getLeft());
assertEquals(630, main._paneoper.getTop());
}

@Test
void declinedTermsShowNoMainWindow() throws Exception {
Path home = Files.createTempDirectory("home");
launch(home);
// The terms form is waited for before its views are read.
waitFor(() -> licenza._mainform.IsInitialized() && licenza._mainform.getObject().isShowing());
// LS_licenza on the 400 x 400 form
assertEquals(312, licenza._textarea1.getPrefHeight());
assertEquals(296, licenza._buttopinvia.getLeft());
assertEquals(330, licenza._buttopinvia.getTop());
assertEquals(4, licenza._buttopannulla.getLeft());
assertTrue(fx(() -> licenza._textarea1.getText().contains("com'\u00e8")));
// Cancelling must neither initialize the main form nor leave the terms form showing.
click(licenza._buttopannulla);
assertFalse(fx(() -> main._mainform.IsInitialized() || licenza._mainform.getObject().isShowing()));
assertFalse(Files.exists(home.resolve("SybeNex/conf1.txt")));
}

@Test
void englishCheckboxSwitchesTheLanguage() throws Exception {
startAccepted();
assertEquals("Clienti", fx(() -> main._comboboxmenu.getItems().Get(1)));
fx(() -> {
((CheckBox) main._checkboxenglish.getObject()).fire();
return null;
});
assertEquals("Customers", fx(() -> main._comboboxmenu.getItems().Get(1)));
assertEquals("Operator", fx(() -> main._localize("Operatore", "Operator")));
}

@Test
void appsottomLayoutIsPlacedByItsScript() throws Exception {
// Run first so that the JavaFX platform is up when fx queues work on it.
startAccepted();
Node root = fx(() -> {
// no screen of the program loads this layout
FxBA ba = new FxBA("it.SybeNex", "it.SybeNex.appsottom", null);
Form f = new Form();
f.Initialize(ba, "frm", 600, 400);
f.getRootPane().LoadLayout(ba, "appsottom");
return f.getObject().getScene().getRoot();
});
assertEquals(496, root.lookup("#buttsottominvia").getLayoutX());
assertEquals(330, root.lookup("#buttsottominvia").getLayoutY());
assertEquals(35, root.lookup("#label1").getLayoutY());
assertEquals(195, root.lookup("#label3").getLayoutY());
assertEquals(540, ((javafx.scene.control.TextField) root.lookup("#textfielddescrcampor")).getPrefWidth());
}
}
