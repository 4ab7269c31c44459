/*
 * Static helpers around Android views: edge effect creation and pull handling with fallbacks when
 * the newer calls throw, a display cutout path accessor, and a pair of translation helpers.
 * requestTranslation builds one ViewTranslationRequest per semantics node that has text, and
 * applyTranslationResponses routes translated text back to the matching node's text-substitution
 * action. Both translation helpers look nodes up in the owner's semantics map by casting the long
 * id to int.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.function.Consumer;

public abstract class TranslationCompat {
    /**
     * Tries the two-argument EdgeEffect constructor first and falls back to the single-argument
     * one if it throws anything.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Walks every response in the sparse array and skips any step that yields null: missing
     * response, missing text value, missing text, missing node entry, missing node, or a missing
     * action or action function.
     */
    public static void applyTranslationResponses(TranslationHost owner, LongSparseArray translationResponses) {
        int size = translationResponses.size();
        for (int i = 0; i < size; i++) {
            long vKey = translationResponses.keyAt(i);
            ViewTranslationResponse value = (ViewTranslationResponse) translationResponses.get(vKey);
            if (value != null) {
                TranslationResponseValue responseValue = TranslationApi.textValue(value);
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        // The long key is narrowed to int to index the semantics map, so keys
                        // outside int range wrap around.
                        NodeEntry entry = (NodeEntry) owner.getSemanticsNodes().get((int) vKey);
                        if (entry != null) {
                            NodeInfo semanticsNode = entry.node;
                            if (semanticsNode != null) {
                                NodeConfig config = semanticsNode.config;
                                PropertyKey key = ActionKeys.SET_TEXT_SUBSTITUTION;
                                Object it = config.props.get(key);
                                LabeledAction action = (LabeledAction) it;
                                if (action != null) {
                                    Function1 object = action.action;
                                    if (object != null) {
                                        // The translated text is wrapped in an AnnotatedText and
                                        // handed to the node's text-substitution function; the
                                        // Boolean it returns is not used.
                                        object.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Returns 0 when getDistance throws.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0F;
        }
    }

    /**
     * Sends one request per requested id to the consumer; ids with no entry, no node, or no TEXT
     * property produce nothing.
     */
    public static void requestTranslation(TranslationHost owner, long[] translationRequests, Consumer consumer) {
        for (long requestId : translationRequests) {
            NodeEntry entry = (NodeEntry) owner.getSemanticsNodes().get((int) requestId);
            if (entry != null) {
                NodeInfo semanticsNode = entry.node;
                if (semanticsNode != null) {
                    // Each request is keyed by the host view's autofill id together with the
                    // semantics node id.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(owner.view.getAutofillId(), semanticsNode.id);
                    NodeConfig config = semanticsNode.config;
                    PropertyKey key = PropertyKeys.TEXT;
                    Object itConfig = config.props.get(key);
                    List list = (List) itConfig;
                    if (list != null) {
                        // Multiple text entries are joined with newline separators into a single
                        // text value under the "android:text" key.
                        builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedText(IterableUtils.join(list, "\n", null, null, null, 62))));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, the older onPull is called with the same arguments and 0 is
     * returned instead of a consumed distance.
     */
    public static float pullEdgeDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0F;
        }
    }
}
