// Stand-in for the runtime library's List: wraps a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public class List extends AbsObjectWrapper<java.util.List> {
public void Initialize() {
setObject(new ArrayList<>());
}

public void Add(Object o) {
getObject().add(o);
}

public void AddAll(List l) {
getObject().addAll(l.getObject());
}

public Object Get(int i) {
return getObject().get(i);
}

public int getSize() {
return getObject().size();
}

public void RemoveAt(int i) {
getObject().remove(i);
}

public void Clear() {
getObject().clear();
}
}
