/*
 * Test helpers that start the JavaFX toolkit once per process, launch the program with user.home
 * pointed at a given folder, and touch its views only on the JavaFX thread. fx runs a block there
 * and waits for its result, and waitFor polls a condition through fx. click and dialog act as a
 * user would on views and message boxes. startServer runs a local backend on a free port and keeps
 * it in backend, so each test can stop it.
 */
package it.SybeNex;

import static org.junit.jupiter.api.Assertions.fail;

import anywheresoftware.b4j.objects.NodeWrapper;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

// Starts the program as a user does, on a data folder of its own, and acts on its views on the JavaFX thread.
class Fx {
/**
 * Set by startServer; the tests that call it stop it after each test.
 */
static HttpServer backend;

/**
 * Queues c on the JavaFX thread and blocks for at most 10 seconds for its result; get rethrows an
 * exception from c wrapped. Called from the JavaFX thread itself, it would wait out the whole
 * timeout.
 */
static <T> T fx(Callable<T> c) throws Exception {
CompletableFuture<T> f = new CompletableFuture<>();
Platform.runLater(() -> {
try {
f.complete(c.call());
} catch (Throwable t) {
f.completeExceptionally(t);
}
});
return f.get(10, TimeUnit.SECONDS);
}

static void waitFor(Callable<Boolean> c) throws Exception {
// Checks every 50 ms for about 10 seconds, each check on the JavaFX thread.
for (long end = System.currentTimeMillis() + 10000; !fx(c); Thread.sleep(50)) {
if (System.currentTimeMillis() > end) fail("timed out");
}
}

static void launch(Path home) throws Exception {
try {
// startup throws IllegalStateException once the toolkit is running, so later launches reuse it;
// implicit exit is off so that hiding every window does not end it.
Platform.startup(() -> Platform.setImplicitExit(false));
} catch (IllegalStateException started) {
}
fx(() -> {
// Hides the previous run's windows; the list is copied because hiding a window changes it.
new ArrayList<>(Window.getWindows()).forEach(Window::hide);
return null;
});
// Set before start, since the program takes its data folder from user.home.
System.setProperty("user.home", home.toString());
Platform.runLater(() -> {
try {
// Queued and not waited for; callers wait for the window they expect.
new main().start(new Stage());
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}

static Path startAccepted() throws Exception {
Path home = Files.createTempDirectory("home");
launch(home);
waitFor(() -> licenza._mainform.IsInitialized() && licenza._mainform.getObject().isShowing());
click(licenza._buttopinvia);
waitFor(() -> main._mainform.IsInitialized() && main._mainform.getObject().isShowing());
return home;
}

// the server stand-in on a free port, every request pointed at it
static void startServer() throws Exception {
// Port 0 lets the system pick a free port, which is read back from the server's address.
backend = server.BackendServer.start(0, "stubs/server/data.json");
System.setProperty("httpjob.base", "http://127.0.0.1:" + backend.getAddress().getPort());
}

static void menu(int index) throws Exception {
fx(() -> {
// Setting the index fires the selection-changed handler, as a user's choice does.
main._comboboxmenu.setSelectedIndex(index);
return null;
});
}

static void customers() throws Exception {
menu(1);
// Waits for the three rows in the server data and for the menu to return.
waitFor(() -> main._tableviewclienti.getItems().getSize() == 3 && main._comboboxmenu.getObject().isVisible());
}

static void select(anywheresoftware.b4j.objects.TableViewWrapper t, int row) throws Exception {
fx(() -> {
t.getObject().getSelectionModel().select(row);
return null;
});
}

// fires a click on the view (a wrapper or a node); a window it opens stays open
static void click(Object view) throws Exception {
// Accepts either a view wrapper or a plain node.
Node n = view instanceof NodeWrapper<?> w ? w.getObject() : (Node) view;
Platform.runLater(() -> Event.fireEvent(n, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0,
MouseButton.PRIMARY, 1, false, false, false, false, false, false, false, false, false, true, null)));
// Queued behind the click, so it returns once the click handler has run or a window it opened is
// waiting.
fx(() -> null);
}

// presses OK on the message box shown and gives its text
static String dialog() throws Exception {
// Waits for a window whose root is a DialogPane, then presses OK on the first such window and
// gives its content text.
waitFor(() -> Window.getWindows().stream().anyMatch(w -> w.getScene().getRoot() instanceof DialogPane));
return fx(() -> {
DialogPane d = (DialogPane) Window.getWindows().stream().filter(w -> w.getScene().getRoot() instanceof DialogPane)
.findFirst().get().getScene().getRoot();
((Button) d.lookupButton(ButtonType.OK)).fire();
return d.getContentText();
});
}
}
