/*
 * Tests the operator message dialog against the local backend, logged in as anna with three
 * operators loaded. The default send goes to the selected operator. A notification goes to one
 * operator, or to each operator when none is selected. Cancel sends nothing.
 */
package it.SybeNex;

import static it.SybeNex.Fx.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import javafx.scene.control.RadioButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.BackendServer;

class MenuOperTest {
@BeforeEach
void start() throws Exception {
startServer();
startAccepted();
fx(() -> {
// The user name shows up in the sender, STACanna.
main._textfielduser.setText("anna");
return null;
});
menu(0);
waitFor(() -> main._tableviewoper.getItems().getSize() == 3 && main._paneoper.getObject().isVisible());
}

@AfterEach
void stop() {
backend.stop(0);
}

static void openDialog() throws Exception {
click(main._buttmesssoper);
waitFor(() -> menuoper.mainForm.getObject().isShowing());
}

/**
 * Picks the notification choice, types the text and sends it.
 */
static void notify(String text) throws Exception {
fx(() -> {
((RadioButton) menuoper._radiobutton2.getObject()).fire();
menuoper._textfieldopmes.setText(text);
return null;
});
click(menuoper._buttopinvia);
}

@Test
void gpsNudgeGoesToTheSelectedOperator() throws Exception {
select(main._tableviewoper, 1);
openDialog();
// LS_menuoper on the 400 x 400 form
assertEquals(284, menuoper._buttopinvia.getLeft());
assertEquals(362, menuoper._buttopinvia.getTop());
assertEquals(322, menuoper._buttopannulla.getTop());
// Sending without changing the choice gives the text 1 to the operator of row 1.
click(menuoper._buttopinvia);
waitFor(() -> BackendServer.messages.size() == 1);
// The server records each message as sender -> topic: text.
assertEquals("STACanna -> SS9: 1", BackendServer.messages.get(0));
assertFalse(fx(() -> menuoper.mainForm.getObject().isShowing()));
}

@Test
void notificationGoesToOneOperatorThenToAll() throws Exception {
select(main._tableviewoper, 1);
openDialog();
notify("Ciao");
waitFor(() -> BackendServer.messages.size() == 1);
assertEquals("STACanna -> S19: Ciao", BackendServer.messages.get(0));
fx(() -> {
// With no row selected the id goes back to "0", and the dialog addresses every operator.
main._tableviewoper.getObject().getSelectionModel().clearSelection();
return null;
});
openDialog();
assertEquals("Operatore: tutti", fx(() -> menuoper.mainForm.getObject().getTitle()));
notify("Tutti");
// The earlier message plus one for each of the three operators.
waitFor(() -> BackendServer.messages.size() == 4);
assertTrue(BackendServer.messages.containsAll(List.of("STACanna -> S17: Tutti", "STACanna -> S19: Tutti", "STACanna -> S112: Tutti")));
}

@Test
void cancelSendsNothing() throws Exception {
openDialog();
click(menuoper._buttopannulla);
assertFalse(fx(() -> menuoper.mainForm.getObject().isShowing()));
// A short pause lets any request that was sent reach the server.
Thread.sleep(300);
assertTrue(BackendServer.messages.isEmpty());
}
}
