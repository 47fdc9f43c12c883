package e.c.d.n.s;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firestore's ResourcePath under its shrunk name. */
public class m_2 extends a<m_2> {
    public m_2(List<String> segments) {
        super(segments);
    }

    @Override
    public m_2 i(List<String> segments) {
        return new m_2(segments);
    }

    /** fromString: the path's non-empty segments. */
    public static m_2 y(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new m_2(segments);
    }
}
