// Stand-in for the runtime library's File: the assets folder is the classpath folder Files/.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class File {
private static final String assets = "AssetsDir";

public String getDirAssets() {
return assets;
}

public String DirData(String name) {
// Always under user.home here; on Windows the library's DirData lies under the user's roaming
// application data folder.
java.io.File f = new java.io.File(System.getProperty("user.home"), name);
f.mkdirs();
return f.getPath();
}

public boolean Exists(String dir, String name) {
return dir.equals(assets) ? File.class.getResource("/Files/" + name) != null : new java.io.File(dir, name).exists();
}

public String GetUri(String dir, String name) {
return dir.equals(assets) ? File.class.getResource("/Files/" + name).toExternalForm() : new java.io.File(dir, name).toURI().toString();
}

public AbsObjectWrapper<InputStream> OpenInput(String dir, String name) throws IOException {
InputStream in = dir.equals(assets) ? File.class.getResourceAsStream("/Files/" + name) : new FileInputStream(new java.io.File(dir, name));
if (in == null) throw new FileNotFoundException(name);
return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<InputStream>(), in);
}

public void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
try (InputStream in = OpenInput(dir1, name1).getObject()) {
Files.copy(in, Path.of(dir2, name2), StandardCopyOption.REPLACE_EXISTING);
}
}

public Map ReadMap(String dir, String name) throws IOException {
Properties p = new Properties();
try (InputStream in = OpenInput(dir, name).getObject()) {
p.load(in);
}
Map m = new Map();
m.Initialize();
m.getObject().putAll(p);
return m;
}

public void WriteMap(String dir, String name, Map m) throws IOException {
Properties p = new Properties();
m.getObject().forEach((k, v) -> p.setProperty(String.valueOf(k), BA.ObjectToString(v)));
try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
p.store(out, null);
}
}

public static class TextReaderWrapper {
private BufferedReader reader;

public void Initialize2(InputStream in, String encoding) throws IOException {
reader = new BufferedReader(new InputStreamReader(in, encoding));
}

public List ReadList() throws IOException {
List l = new List();
l.Initialize();
for (String s = reader.readLine(); s != null; s = reader.readLine()) l.Add(s);
return l;
}

public void Close() throws IOException {
reader.close();
}
}
}
