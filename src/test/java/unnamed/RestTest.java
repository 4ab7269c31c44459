/*
 * Unit tests for small independent pieces. Covered are script error wrapping, the HTTP client
 * builder's timeout checks, hostname verification against a parsed certificate, a label table's
 * lookup and count, a single-element list, a card id value class, a cached logger, a pseudo-class
 * value, and a continuation that reruns its owner until the owner stops suspending.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;

public class RestTest {
    // Self-signed EC certificate whose only DNS subject alternative name is example.test.
    static final String CERT = """
            -----BEGIN CERTIFICATE-----
            MIIBSjCB8aADAgECAgkAyeLm+Hl/TdYwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMB
            eDAgFw0yNjEyMTYxMjM5MjVaGA8yMTI2MTEyMjEyMzkyNVowDDEKMAgGA1UEAxMB
            eDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABIvUqizX439NwsdZeLnjnARtbuZW
            QDksj1Zqd6D3g8Tv6D0i5d2IVeAGhJZIGMy7NN79Kq6fMEKhZPlisB1ChRmjOjA4
            MB0GA1UdDgQWBBSGuKxBKSh9+1nKRbekz0EpHZKKBzAXBgNVHREEEDAOggxleGFt
            cGxlLnRlc3QwCgYIKoZIzj0EAwIDSAAwRQIhAJYoaINgVUYL5nCvDJZf6xiZWe85
            uVjfN5jmx1+G2EY8AiBoiEH/oS3U54oj5gScD1LVC9HLd+zqbDwC2yXP/6z2Yw==
            -----END CERTIFICATE-----
            """;

    @Test
    public void wrapperTurnsIntoTargetError() {
        Throwable cause = new RuntimeException();
        ScriptWrapperException e = new ScriptWrapperException("boom", cause);
        // Given a call text, the wrapper becomes a target error whose message is that text plus
        // the wrapper's message, and the original cause is kept as the target.
        ScriptTargetError t = (ScriptTargetError) e.toEvalError("call", null, null);
        assertEquals("call: boom", t.getMessage());
        assertSame(cause, t.target);
        // With no call text, the message is the wrapper's message alone.
        assertEquals("boom", e.toEvalError(null, null, null).getMessage());
    }

    @Test
    public void builderTimeouts() {
        OkHttpClientBuilder b = new OkHttpClientBuilder();
        // The defaults are held in milliseconds: 10000 for connect and 60000 for ping.
        assertEquals(10000, b.connectTimeout);
        assertEquals(60000, b.pingInterval);
        b.setReadTimeout(2, TimeUnit.SECONDS);
        // Other units are converted to milliseconds, so 2 seconds become 2000.
        assertEquals(2000, b.readTimeout);
        assertThrows(IllegalArgumentException.class, () -> b.setConnectTimeout(-1, TimeUnit.MILLISECONDS));
        // A duration one past Integer.MAX_VALUE milliseconds is rejected, as is a negative one.
        assertThrows(IllegalArgumentException.class, () -> b.setConnectTimeout(Integer.MAX_VALUE + 1L, TimeUnit.MILLISECONDS));
        // 1 nanosecond converts to 0 ms, and a nonzero duration that ends up as zero is rejected.
        assertThrows(IllegalArgumentException.class, () -> b.setConnectTimeout(1, TimeUnit.NANOSECONDS));
        // The rejected calls leave the earlier value in place.
        assertEquals(10000, b.connectTimeout);
        assertThrows(NullPointerException.class, () -> b.setCallTimeout(1, null));
    }

    @Test
    public void verifierChecksCertificateNames() throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(CERT.getBytes()));
        // The proxy answers every SSLSession method with the certificate array, which is all the
        // verifier reads from it here.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SSLSession.class}, (p, m, a) -> new Certificate[]{cert});
        // The verifier compares the host against the certificate's names, so only the matching
        // name passes.
        assertTrue(StandardHostnameVerifier.INSTANCE.verify("example.test", session));
        assertFalse(StandardHostnameVerifier.INSTANCE.verify("other.test", session));
    }

    @Test
    public void labelTableFindsAndCounts() {
        LabelBlock one = new LabelBlock(2), two = new LabelBlock(1);
        one.items[0] = one.items[1] = two.items[0] = new Operation();
        LabelTable table = new LabelTable(2);
        table.items[0] = new Label(0x10, one);
        table.items[1] = new Label(0x2a, two);
        assertSame(table.items[1], table.findLabel(0x2a));
        // The total is the slot count of both blocks, 2 + 1.
        assertEquals(3, table.computeTotalCount());
        one.items[0] = null;
        // Clearing a slot does not change the total, so the count follows block sizes and not
        // non-null entries.
        assertEquals(3, table.computeTotalCount());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> table.findLabel(0x63));
        // The missing id appears in hex in the message: 0x63 becomes 63.
        assertEquals("no such label: 63", e.getMessage());
    }

    @Test
    public void singleElementList() {
        IndexedItem item = new IndexedItem() {};
        SingleElementList list = new SingleElementList(3, item);
        assertEquals(1, list.size());
        // Only index 3 holds the item, and any other index returns null instead of throwing.
        assertSame(item, list.get(3));
        assertNull(list.get(0));
        ArrayList seen = new ArrayList();
        list.forEach(seen::add);
        assertEquals(List.of(item), seen);
        // The list is read-only, and set throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> list.set(3, item));
    }

    @Test
    public void existingCardId() {
        ExistingCardId a = new ExistingCardId("c1");
        // Equality and the hash code follow the card id, the toString shows it in
        // ExistingCard(cardId=...) form, and a null id is rejected.
        assertEquals(a, new ExistingCardId("c1"));
        assertEquals(a.hashCode(), new ExistingCardId("c1").hashCode());
        assertNotEquals(a, new ExistingCardId("c2"));
        assertEquals("ExistingCard(cardId=c1)", a.toString());
        assertThrows(NullPointerException.class, () -> new ExistingCardId(null));
    }

    @Test
    public void loggerAndPseudoClass() {
        LoggerProvider p = new LoggerProvider();
        // The logger is created once and reused, and its owner is the Kotlin class of
        // LoggerProvider.
        assertSame(p.getLogger(), p.getLogger());
        assertEquals(Reflection.getOrCreateKotlinClass(LoggerProvider.class), p.getLogger().owner);
        // The three constructor values are kept as step, offset and kind, and the text form is
        // always :first-of-type.
        FirstOfTypePseudoClass c = new FirstOfTypePseudoClass(0, 1, 2);
        assertEquals(":first-of-type", c.toString());
        assertEquals(0, c.step);
        assertEquals(1, c.offset);
        assertEquals(2, c.kind);
    }

    @Test
    public void continuationRerunsOwner() {
        Object[] done = new Object[1];
        Continuation completion = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object r) {
                done[0] = r;
            }
        };
        Continuation[] given = new Continuation[1];
        // The owner first answers COROUTINE_SUSPENDED. The array lets the test change that answer
        // between resumes.
        Object[] answer = {IntrinsicsKt.getCOROUTINE_SUSPENDED()};
        CoroutineOwner owner = c -> {
            given[0] = c;
            return answer[0];
        };
        OwnerRunContinuation k = new OwnerRunContinuation(owner, completion);
        k.resumeWith("v");
        assertEquals("v", k.result);
        // Resuming stores the result, sets the sign bit 0x80000000 in flags and calls the owner
        // with this continuation itself.
        assertEquals(0x80000000, k.flags);
        assertSame(k, given[0]);
        // Because the owner suspended, the completion is not resumed yet.
        assertNull(done[0]);
        answer[0] = "out";
        k.resumeWith("w");
        // Once the owner returns a plain value, the next resume passes that value to the
        // completion.
        assertEquals("out", done[0]);
    }
}
