/*
 * Tests the options pane: the defaults shown and saved, changes written to opzioni1.txt and read
 * back after a restart on the same home, a refresh from the map in memory, and the period in
 * seconds for each unit.
 */
package it.SybeNex;

import static it.SybeNex.Fx.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.FileReader;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;

class OpzioniTest {
/**
 * Reads opzioni1.txt as properties, the format in which the options are written.
 */
static Properties saved(Path home) throws Exception {
Properties p = new Properties();
try (FileReader r = new FileReader(home.resolve("SybeNex/opzioni1.txt").toFile())) {
p.load(r);
}
return p;
}

@Test
void optionsShownChangedAndKeptAfterRestart() throws Exception {
Path home = startAccepted();
menu(2);
assertEquals("giorni", fx(() -> main._opzchoicebox.getObject().getValue()));
assertEquals("30", fx(() -> main._opztxtqta.getText()));
// Showing the pane has already saved the default unit, 3, shown as giorni.
assertEquals("3", saved(home).get("UnitaPeriodo"));
fx(() -> {
main._opzchoicebox.setSelectedIndex(1);
main._opztxtqta.setText("12");
return null;
});
// Choice index 1 is saved as unit 2.
assertEquals("2", saved(home).get("UnitaPeriodo"));
assertEquals("12", saved(home).get("QtaPeriodo"));
// A restart empties the map in memory, so ore and 12 can only come back from the file.
launch(home);
waitFor(() -> main._mainform.IsInitialized() && main._mainform.getObject().isShowing());
menu(2);
assertEquals("ore", fx(() -> main._opzchoicebox.getObject().getValue()));
assertEquals("12", fx(() -> main._opztxtqta.getText()));
}

@Test
void refreshShowsTheMapInMemory() throws Exception {
startAccepted();
menu(2);
fx(() -> {
main._optionsmap.Put("UnitaPeriodo", 1);
main._optionsmap.Put("QtaPeriodo", 5);
return opzioni._refreshoptions();
});
assertEquals("minuti", fx(() -> main._opzchoicebox.getObject().getValue()));
assertEquals("5", fx(() -> main._opztxtqta.getText()));
}

@Test
void periodValueUsesEachUnitsFactor() throws Exception {
startAccepted();
main._optionsmap.Put("QtaPeriodo", 30);
// Quantity times the unit's seconds: 30 gives 1800, 108000 and 2592000.
long[] expected = {30L * 60, 30L * 3600, 30L * 86400};
for (int unit = 1; unit <= 3; unit++) {
main._optionsmap.Put("UnitaPeriodo", unit);
assertEquals(expected[unit - 1], opzioni._getperiodvalue());
}
}
}
