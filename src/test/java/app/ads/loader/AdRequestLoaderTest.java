/*
 * Checks that AdRequestLoader counts a request as eligible only once its params carry response
 * info with data. It also checks that load returns a future that stays pending until the executor
 * runs the queued task, and then holds a response for the same request.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdRequestLoaderTest {
    @Test
    public void checksEligibilityAndLoadsOnTheExecutor() throws Exception {
        // Collects submitted tasks instead of running them, so the test decides when the load
        // happens.
        List<Runnable> executor = new ArrayList<>();
        AdRequestLoader loader = new AdRequestLoader(new RequestConfig(), null, executor::add, new SignalHelper());
        RequestParams params = new RequestParams();
        AdRequest request = new AdRequest();
        assertFalse(loader.isEligible(request, params));
        params.responseInfo = new RequestParams.ResponseInfo();
        assertFalse(loader.isEligible(request, params));
        params.responseInfo.data = "signals";
        assertTrue(loader.isEligible(request, params));
        ListenableFuture<AdResponse> task = loader.load(request, params);
        assertFalse(task.isDone());
        executor.get(0).run();
        assertSame(request, task.get().request);
        assertEquals(1, StatusCodeMap.ordinalMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()]);
    }
}
