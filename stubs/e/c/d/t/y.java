package e.c.d.t;

import e.c.b.b.k.d0;
import e.c.b.b.k.i_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for Firebase Messaging's TopicsSubscriber under its shrunk name: keeps the subscribed topics. */
public class y {
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    /**
     * Completes at once without contacting the server, unlike Firebase.
     */
    public i_2<Void> subscribe(String topic) {
        topics.add(topic);
        d0<Void> done = new d0<>();
        done.m(null);
        return done;
    }
}
