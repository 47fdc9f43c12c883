package e.c.f;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Stand-in for Gson under its shrunk name; hands on to the real one. */
public class j_2 {
    public final Gson gson = new Gson();

    /** fromJson */
    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson */
    public String f(Object src) {
        return gson.toJson(src);
    }
}
