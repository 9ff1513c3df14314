package it.SybeNex;

import static it.SybeNex.Fx.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.scene.control.TextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.BackendServer;

class ClientiTest {
@BeforeEach
void start() throws Exception {
// The server comes first so its address is set before the program sends any request.
startServer();
startAccepted();
}

@AfterEach
void stop() {
// stop(0) closes the server at once, freeing its port for the next test.
backend.stop(0);
}

@Test
void customersListedShownEditedAndSaved() throws Exception {
customers();
// The customers pane is shown, and the wait label is hidden again once the list has arrived.
assertTrue(fx(() -> main._pane2clienti.getObject().isVisible() && !main._labelwaitcli.getObject().isVisible()));
select(main._tableviewclienti, 0);
assertEquals("C001", fx(() -> main._textfieldcodicecliente.getText()));
assertEquals("Rossi Impianti Srl", fx(() -> main._textfieldragsoc.getText()));
assertEquals("Milano", fx(() -> main._textfieldcitta.getText()));
// Customer C001 has two product rows in the server data.
assertEquals(2, fx(() -> main._tableviewprodotti.getItems().getSize()));
click(main._buttaddprodotto);
assertEquals(3, fx(() -> main._tableviewprodotti.getItems().getSize()));
select(main._tableviewprodotti, 0);
// Clicking the second cell of the first product row removes that row, so the former second row
// comes first.
click(fx(() -> ((Object[]) main._tableviewprodotti.getItems().Get(0))[1]));
assertEquals(2, fx(() -> main._tableviewprodotti.getItems().getSize()));
assertEquals("Manutenzione annuale", fx(() -> ((TextField) ((Object[]) main._tableviewprodotti.getItems().Get(0))[0]).getText()));

// Clear empties the form and reloads the list; the code field becomes editable again for a new
// customer.
click(main._buttclear);
waitFor(() -> main._tableviewclienti.getItems().getSize() == 3 && !main._labelwaitcli.getObject().isVisible());
assertTrue(fx(() -> main._textfieldcodicecliente.getObject().isEditable()));
fx(() -> {
main._textfieldcodicecliente.setText("C010");
main._textfieldragsoc.setText("Neri \"Caldaie\" Srl");
main._textfieldvia.setText("Via Po 1");
main._textfieldcitta.setText("Roma");
return null;
});
click(main._buttsalvacliente);
// no coordinates yet: geocoded while the message box waits, then sent
waitFor(() -> main._maplatlng.ContainsKey("latC010"));
assertEquals("Aggiornamento in corso. Premere ok", dialog());
waitFor(() -> main._tableviewclienti.getItems().getSize() == 4);
Object[] row = fx(() -> (Object[]) main._tableviewclienti.getItems().Get(3));
// The quotes typed in the company name are gone from the saved row.
assertEquals("Neri Caldaie Srl", row[0]);
assertEquals("C010", row[5]);
// The server stored the latitude the geocoder found for Roma.
assertEquals("41.9028", BackendServer.customers.getJSONObject(3).get("lat"));
}

@Test
void emptyCodeIsRefusedAndNothingSent() throws Exception {
customers();
click(main._buttsalvacliente);
// The first message box is dismissed without checking its text; the second one is the refusal.
dialog();
assertEquals("Compilare il codice cliente.", dialog());
// A short pause lets any request that was sent reach the server before the count is checked.
Thread.sleep(300);
assertEquals(3, BackendServer.customers.length());
}

@Test
void backendDownGivesTheMenuBackWithTheError() throws Exception {
// With the server stopped the download fails, and the menu must come back with the error in the
// status label.
backend.stop(0);
menu(1);
waitFor(() -> !main._labelstatus.getObject().getText().isEmpty());
assertTrue(fx(() -> main._comboboxmenu.getObject().isVisible() && !main._labelcboxmenu.getObject().isVisible()
&& !main._labelwaitcli.getObject().isVisible()));
}
}
