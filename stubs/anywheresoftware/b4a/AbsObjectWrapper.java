// Stand-in for the runtime library's wrapper base: holds the wrapped object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
private T object;

public T getObject() {
return object;
}

public void setObject(T o) {
object = o;
}

public boolean IsInitialized() {
return object != null;
}

@SuppressWarnings("unchecked")
public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
wrapper.setObject(o);
return wrapper;
}
}
