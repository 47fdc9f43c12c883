package e.c.d.t;

import java.util.function.Function;

/** Stand-in for Firebase Messaging's subscribeToTopic continuation under its shrunk name. */
public class i_2 implements Function<y, e.c.b.b.k.i_2<Void>> {
    public final String topic;

    public i_2(String topic) {
        this.topic = topic;
    }

    @Override
    public e.c.b.b.k.i_2<Void> apply(y subscriber) {
        return subscriber.subscribe(topic);
    }
}
