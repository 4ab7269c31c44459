/*
 * Runs the TranslationCompat static helpers against one View under Robolectric. A map of fake
 * nodes keyed by virtual id stands behind a TranslationHost. Both built requests and the text
 * handed to nodes' substitution actions go into the same got list, and responses are keyed by the
 * same ids as nodes. The tests cover one request per text node, applying translated text, skipping
 * nodes or responses that lack a needed piece, and the edge effect and cutout helpers.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TranslationCompat.*;

import android.graphics.*;
import android.util.LongSparseArray;
import android.view.*;
import android.view.autofill.AutofillId;
import android.view.translation.*;
import android.widget.EdgeEffect;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class TranslationCompatTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Filled only after the host is built, so the host must read this map when a helper is called.
     */
    private final Map<Integer, NodeEntry> nodes = new HashMap<>();
    private final TranslationHost host = new TranslationHost(view, nodes);
    private final List<Object> got = new ArrayList<>();
    private final LongSparseArray responses = new LongSparseArray();

    /**
     * Each node's config holds exactly one property.
     */
    private void node(int id, PropertyKey key, Object value) {
        nodes.put(id, new NodeEntry(new NodeInfo(id, new NodeConfig(Collections.singletonMap(key, value)))));
    }

    private void respond(long id, String text) { // null: no text value, "": a value without text
        ViewTranslationResponse.Builder b = new ViewTranslationResponse.Builder(view.getAutofillId());
        // The empty string becomes an error value, which carries no text.
        if (text != null) b.setValue("android:text", text.isEmpty() ? TranslationResponseValue.forError()
                : new TranslationResponseValue.Builder(0).setText(text).build());
        responses.put(id, b.build());
    }

    @Test
    public void requestsOnePerTextNode() {
        node(7, PropertyKeys.TEXT, Arrays.asList("a", "b"));
        requestTranslation(host, new long[] {7}, got::add);
        assertEquals(1, got.size());
        ViewTranslationRequest r = (ViewTranslationRequest) got.get(0);
        // The request's id is a virtual child of the view's own autofill id, using the node id 7
        // and session 0.
        assertEquals(new AutofillId(view.getAutofillId(), 7L, 0), r.getAutofillId());
        // The node's list ["a", "b"] is joined with a newline.
        assertEquals("a\nb", r.getValue("android:text").getText().toString());
    }

    @Test
    public void appliesTranslatedText() {
        node(3, ActionKeys.SET_TEXT_SUBSTITUTION, new LabeledAction(got::add));
        respond(3, "hola");
        applyTranslationResponses(host, responses);
        // The substitution action receives an AnnotatedText whose text is the response's text.
        assertEquals("hola", ((AnnotatedText) got.get(0)).text);
    }

    @Test
    public void passesOverMissingPieces() {
        nodes.put(1, new NodeEntry(null));
        node(2, PropertyKeys.TEXT, null);
        node(3, ActionKeys.SET_TEXT_SUBSTITUTION, new LabeledAction(null));
        for (int id = 4; id <= 6; id++) node(id, ActionKeys.SET_TEXT_SUBSTITUTION, new LabeledAction(got::add));
        // Node 1 has no info, 2 has null text, 3 has a null action and 9 is absent from the map,
        // so none of them may yield a request.
        requestTranslation(host, new long[] {1, 2, 3, 9}, got::add);
        for (long id : new long[] {1, 2, 3, 9}) respond(id, "x");
        // Node 4 gets a null response, 5 a response with no text value and 6 an error value, so
        // the actions of 4 through 6 must not run.
        responses.put(4, null);
        respond(5, null);
        respond(6, "");
        applyTranslationResponses(host, responses);
        assertTrue(got.isEmpty());
    }

    @Implements(EdgeEffect.class)
    public static class StretchEdge {
        @Implementation // Robolectric switches edge effects off; stretch is the platform default
        protected int getCurrentEdgeEffectBehavior() { return 1; }
    }

    /**
     * The shadow reports behavior 1, so the helpers take the stretch path.
     */
    @Config(shadows = StretchEdge.class)
    @Test
    public void edgeEffectsAndCutout() {
        EdgeEffect edge = createEdgeEffect(view.getContext());
        edge.setSize(100, 100);
        // On a 100 by 100 edge, a pull of 0.5 is reported as fully consumed and leaves a distance
        // of 0.5.
        assertEquals(0.5F, pullEdgeDistance(edge, 0.5F, 0.5F), 0);
        assertEquals(0.5F, getEdgeDistance(edge), 0);
        RectF rect = new RectF(0, 0, 10, 5), bounds = new RectF();
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        // The cutout's path bounds must equal the 10 by 5 rectangle it was built from.
        cutoutPath(new DisplayCutout.Builder().setCutoutPath(path).build()).computeBounds(bounds, true);
        assertEquals(rect, bounds);
    }
}
