package e.c.d.n.q;

import android.content.Context;

import com.google.gson.Gson;

import e.c.d.n.g_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for Firestore's FirestoreClient under its shrunk name: a listen GETs the document at the
 * query's path from the document server the DatabaseInfo names, and hands its fields on.
 */
public class q {
    public final f_2 databaseInfo;
    public final e.c.d.n.v.d_2 c;

    public q(Context context, f_2 databaseInfo, g_2.Settings settings, Object credentials,
             e.c.d.n.v.d_2 asyncQueue, Object metadata) {
        this.databaseInfo = databaseInfo;
        c = asyncQueue;
    }

    /** verifyNotTerminated */
    public void h() {
    }

    /**
     * Unlike Firestore, which listens over a gRPC stream and keeps sending updates, this makes one
     * HTTP GET and reports one result or error.
     */
    public void listen(a0 queryListener) {
        String path = queryListener.query.e_4.d();
        try {
            URL url = new URL((databaseInfo.ssl ? "https://" : "http://") + databaseInfo.host + "/" + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("No document " + path + ": HTTP " + connection.getResponseCode());
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                queryListener.listener.accept(new Gson().fromJson(in, Map.class), null);
            }
        } catch (IOException | RuntimeException e) {
            queryListener.listener.accept(null, e);
        }
    }
}
