package h.b.a.a.a;

import de.keyboardsurfer.android.widget.crouton.Style;

/** Stand-in for Crouton's Style under its shrunk name: z is the alert style. */
public class f_2 {
    public static final f_2 z = new f_2(Style.ALERT);

    public final Style style;

    public f_2(Style style) {
        this.style = style;
    }
}
