/*
 * Checks three kotlinx.serialization serializers through Json. Default Json leaves out properties
 * equal to their defaults, while a copy with encodeDefaults writes them all. Properties are read
 * in any key order, and absent ones fall back to their defaults. Required properties throw
 * MissingFieldException when absent. An element index that a serializer does not know makes it
 * throw UnknownFieldException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Set;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class SerializersTest {
    static final Json J = Json.Default;
    /**
     * A copy of the default settings with encodeDefaults on, so every property is written.
     */
    static final Json ALL = JsonKt.Json(J, b -> { b.setEncodeDefaults(true); return Unit.INSTANCE; });

    @Test
    public void hitokotoWritesOnlyChangesAndReadsAnyOrder() {
        String s = J.encodeToString(HitokotoSettingsSerializer.INSTANCE, new HitokotoSettings(31, Set.of("a"), 2, null, true, false));
        // maxLength is null and showSource is true, which are their defaults, so both are left
        // out. The decode below lists the keys in a different order and gets the same values back.
        assertEquals("{\"categories\":[\"a\"],\"minLength\":2,\"showAuthor\":false}", s);
        HitokotoSettings h = (HitokotoSettings) J.decodeFromString(HitokotoSettingsSerializer.INSTANCE, "{\"showAuthor\":false,\"minLength\":2,\"categories\":[\"a\"]}");
        assertEquals(Set.of("a"), h.categories);
        assertEquals((Integer) 2, h.minLength);
        assertNull(h.maxLength);
        assertTrue(h.showSource);
        assertFalse(h.showAuthor);
        HitokotoSettings d = (HitokotoSettings) J.decodeFromString(HitokotoSettingsSerializer.INSTANCE, "{}");
        // Settings decoded from an empty object hold only defaults and re-encode to an empty
        // object.
        assertEquals("{}", J.encodeToString(HitokotoSettingsSerializer.INSTANCE, d));
        // The defaults written out are an empty category list, null lengths, and true for both
        // show flags.
        assertEquals("{\"categories\":[],\"minLength\":null,\"maxLength\":null,\"showSource\":true,\"showAuthor\":true}",
                ALL.encodeToString(HitokotoSettingsSerializer.INSTANCE, d));
    }

    @Test
    public void dateTimeAlwaysWritesIdAndRequiresIt() {
        DateTimeSettings d = (DateTimeSettings) J.decodeFromString(DateTimeSettingsSerializer.INSTANCE, "{\"showLunarCalendar\":true,\"id\":\"x\"}");
        assertEquals("x", d.id);
        // id is always written, even by default Json, while showLunarCalendar appears only because
        // true is not its default.
        assertEquals("{\"id\":\"x\",\"showLunarCalendar\":true}", J.encodeToString(DateTimeSettingsSerializer.INSTANCE, d));
        DateTimeSettings off = new DateTimeSettings(1, "y", false);
        assertEquals("{\"id\":\"y\"}", J.encodeToString(DateTimeSettingsSerializer.INSTANCE, off));
        assertEquals("{\"id\":\"y\",\"showLunarCalendar\":false}", ALL.encodeToString(DateTimeSettingsSerializer.INSTANCE, off));
        // id has no default, so leaving it out throws MissingFieldException.
        assertThrows(MissingFieldException.class, () -> J.decodeFromString(DateTimeSettingsSerializer.INSTANCE, "{\"showLunarCalendar\":true}"));
    }

    @Test
    public void readResourceResultKeepsContentsAndOptionalMeta() {
        String s = "{\"contents\":[{\"uri\":\"a\"},{\"uri\":\"b\"}],\"_meta\":{\"k\":1}}";
        ReadResourceResult r = (ReadResourceResult) J.decodeFromString(ReadResourceResultSerializer.INSTANCE, s);
        assertEquals(2, r.contents.size());
        // The _meta key maps to the meta property, and its JSON is kept as read.
        assertEquals("{\"k\":1}", r.meta.json.toString());
        // Encoding gives back the exact input string, with the same key order.
        assertEquals(s, J.encodeToString(ReadResourceResultSerializer.INSTANCE, r));
        ReadResourceResult bare = (ReadResourceResult) J.decodeFromString(ReadResourceResultSerializer.INSTANCE, "{\"contents\":[]}");
        assertNull(bare.meta);
        assertEquals("{\"contents\":[]}", J.encodeToString(ReadResourceResultSerializer.INSTANCE, bare));
        // An absent _meta decodes to null. Default Json leaves it out, while the encodeDefaults
        // copy writes it as null.
        assertEquals("{\"contents\":[],\"_meta\":null}", ALL.encodeToString(ReadResourceResultSerializer.INSTANCE, bare));
        // contents is required, so an object with only _meta is rejected.
        assertThrows(MissingFieldException.class, () -> J.decodeFromString(ReadResourceResultSerializer.INSTANCE, "{\"_meta\":{}}"));
    }

    @Test
    public void unknownElementIndexIsRejected() {
        // A decoder whose structure reports element index 7.
        Decoder d = (Decoder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Decoder.class, CompositeDecoder.class},
                (p, m, a) -> m.getName().equals("beginStructure") ? p : 7);
        for (KSerializer k : new KSerializer[]{HitokotoSettingsSerializer.INSTANCE, DateTimeSettingsSerializer.INSTANCE, ReadResourceResultSerializer.INSTANCE}) {
            assertThrows(UnknownFieldException.class, () -> k.deserialize(d));
        }
    }
}
