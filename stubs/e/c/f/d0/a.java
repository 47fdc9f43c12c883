package e.c.f.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Stand-in for Gson's TypeToken under its shrunk name: b is the Type of T, read from the subclass. */
public class a<T> {
    public final Type b;

    protected a() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
