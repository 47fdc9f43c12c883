package e.f.b;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** Stand-in for Picasso's RequestCreator under its shrunk name; hands on to the real one. */
public class y {
    public final RequestCreator creator;

    public y(u picasso, Uri uri, int resourceId) {
        creator = picasso.picasso.load(uri);
    }

    /** into */
    public void a(ImageView target, Callback callback) {
        creator.into(target, callback);
    }
}
