/*
 * Checks JvmProtoBufUtil against real Kotlin classes on the classpath. It reads each class's
 * @Metadata d1 data and d2 strings, parses them into class or package messages, and compares every
 * computed JVM method and field signature with what reflection reports as declared. It also builds
 * small messages by hand to check constructor signatures and the JVM flags extension. Finally it
 * feeds encoded broken byte sequences to the class reader to check that the exception keeps the
 * partly read message.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.TreeSet;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.metadata.internal.metadata.jvm.deserialization.BitEncoding;
import kotlin.text.Regex;
import org.junit.Test;

public class JvmProtoBufUtilTest {
    private static Metadata meta(String className) throws Exception {
        // The Kotlin @Metadata annotation holds the serialized metadata in d1 and its string array
        // in d2.
        return Class.forName(className).getAnnotation(Metadata.class);
    }

    private static Pair read(String className) throws Exception {
        Metadata m = meta(className);
        // The pair holds the string resolver first and the parsed message second.
        return JvmProtoBufUtil.readFileFacade(m.d1(), m.d2());
    }

    @Test
    public void readsFileFacadeAndPackage() throws Exception {
        Metadata m = meta("kotlin.io.ConsoleKt");
        Pair pair = JvmProtoBufUtil.readFileFacade(m.d1(), m.d2());
        assertTrue(pair.getSecond() instanceof FileFacadeProto);
        TreeSet<String> functions = new TreeSet<>();
        for (FunctionProto f : ((PackageProto)pair.getSecond()).functions) {
            functions.add(((JvmStringResolver)pair.getFirst()).getString(f.nameIndex));
        }
        // The TreeSet sorts the names and drops repeats, so the overloads collapse to five
        // distinct names.
        assertEquals("[print, println, readLine, readln, readlnOrNull]", functions.toString());
        // A package fragment lists every function entry, overloads included, so it counts 24
        // entries for the same five names.
        assertEquals(24, ((PackageProto)JvmProtoBufUtil.readPackageFragment(m.d1(), m.d2()).getSecond()).functions.size());
    }

    private static HashSet<String> declared(Class<?> type) {
        HashSet<String> declared = new HashSet<>();
        for (Method m : type.getDeclaredMethods()) {
            // Each entry is the name followed by a JVM method descriptor, such as a name followed
            // by (Ljava/lang/String;)V, which is the same form MethodSignature gives as name plus
            // desc.
            declared.add(m.getName() + MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString());
        }
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            // Constructors are recorded under <init> with a void return, matching the JVM's naming
            // of constructors.
            declared.add("<init>" + MethodType.methodType(void.class, c.getParameterTypes()).toMethodDescriptorString());
        }
        return declared;
    }

    @Test
    public void readsClass() throws Exception {
        Metadata m = meta("kotlin.text.Regex");
        Pair pair = JvmProtoBufUtil.readClass(m.d1(), m.d2());
        ClassProto c = (ClassProto)pair.getSecond();
        StringTable names = (StringTable)pair.getFirst();
        // The qualified name comes back in slash-separated internal form.
        assertEquals("kotlin/text/Regex", names.qualifiedName(c.fqName));
        HashSet<String> declared = declared(Regex.class);
        assertEquals(4, c.constructors.size());
        for (ConstructorProto constructor : c.constructors) {
            MethodSignature s = JvmProtoBufUtil.constructorSignature(constructor, names, c.typeTable);
            // The signature is used as the failure message, so a mismatch names the descriptor
            // that reflection did not find.
            assertTrue(s.name + s.desc, declared.contains(s.name + s.desc));
        }
        for (FunctionProto f : c.functions) {
            MethodSignature s = JvmProtoBufUtil.functionSignature(f, names, c.typeTable);
            assertTrue(s.name + s.desc, declared.contains(s.name + s.desc));
        }
    }

    @Test
    public void functionSignaturesAreDeclaredMethods() throws Exception {
        // ResultKt: descriptors mostly from the extension
        for (String name : new String[] {"kotlin.io.ConsoleKt", "kotlin.ResultKt"}) {
            HashSet<String> declared = declared(Class.forName(name));
            Pair pair = read(name);
            PackageProto proto = (PackageProto)pair.getSecond();
            for (FunctionProto f : proto.functions) {
                MethodSignature s = JvmProtoBufUtil.functionSignature(f, (StringTable)pair.getFirst(), proto.typeTable);
                assertTrue(s.name + s.desc, declared.contains(s.name + s.desc));
            }
        }
    }

    @Test
    public void propertySignatures() throws Exception {
        Pair pair = read("kotlin.io.ConstantsKt");
        // An empty type table is passed, so these properties can only use inline types.
        TypeTableRef types = new TypeTableRef();
        PropertyProto p = ((PackageProto)pair.getSecond()).properties.get(0);
        FieldSignature s = JvmProtoBufUtil.propertySignature(p, (StringTable)pair.getFirst(), types, true);
        assertEquals("DEFAULT_BUFFER_SIZE:I", s.name + ":" + s.desc);
        // Reflection confirms that the computed field really exists and has type int.
        assertEquals(int.class, Class.forName("kotlin.io.ConstantsKt").getDeclaredField(s.name).getType());
        pair = read("kotlin.CharCodeKt"); // Char.code: no field
        p = ((PackageProto)pair.getSecond()).properties.get(0);
        // With the last argument true, a property that has no backing field yields null; with
        // false, the same property still yields a name and descriptor.
        assertNull(JvmProtoBufUtil.propertySignature(p, (StringTable)pair.getFirst(), types, true));
        s = JvmProtoBufUtil.propertySignature(p, (StringTable)pair.getFirst(), types, false);
        assertEquals("code:I", s.name + ":" + s.desc);
    }

    @Test
    public void constructorSignatureAndJvmFlags() {
        StringTableProto table = new StringTableProto();
        // One record whose range is 2 makes both predefined strings resolvable, so class name 0
        // resolves to kotlin/Int and class name 1 to kotlin/Long.
        table.records.add(new StringTableProto.Record());
        table.records.get(0).range = 2;
        JvmStringResolver names = new JvmStringResolver(table, new String[] {"kotlin/Int", "kotlin/Long"});
        ConstructorProto constructor = new ConstructorProto();
        for (int i = 0; i < 2; i++) {
            ValueParameterProto p = new ValueParameterProto();
            p.type = new TypeProto();
            p.type.className = i;
            p.type.bitField = 1;
            constructor.valueParameters.add(p);
        }
        MethodSignature s = JvmProtoBufUtil.constructorSignature(constructor, names, new TypeTableRef());
        assertEquals("<init>(IJ)V", s.name + s.desc);
        constructor.valueParameters.get(1).type.bitField = 0;
        // Clearing the class-name bit of the second parameter's type leaves a type the method
        // cannot map, so no signature is produced at all.
        assertNull(JvmProtoBufUtil.constructorSignature(constructor, names, new TypeTableRef()));

        PropertyProto property = new PropertyProto();
        // With no flags extension stored, the call throws NullPointerException. Afterwards, flags
        // value 1 counts as declared and value 2 does not.
        assertThrows(NullPointerException.class, () -> JvmProtoBufUtil.hasDeclaredJvmFlag(property));
        property.extensions.put(JvmProtoExtensions.FLAGS, 1);
        assertTrue(JvmProtoBufUtil.hasDeclaredJvmFlag(property));
        property.extensions.put(JvmProtoExtensions.FLAGS, 2);
        assertFalse(JvmProtoBufUtil.hasDeclaredJvmFlag(property));
    }

    private static InvalidProtoException badClass(int... message) {
        byte[] bytes = new byte[message.length + 1]; // bytes[0]: an empty string table
        for (int i = 0; i < message.length; i++) {
            bytes[i + 1] = (byte)message[i];
        }
        // BitEncoding turns the raw bytes into the string-array form that d1 uses, so the bytes go
        // through the same decoding as real metadata.
        String[] data = BitEncoding.encodeBytes(bytes);
        return assertThrows(InvalidProtoException.class, () -> JvmProtoBufUtil.readClass(data, new String[0]));
    }

    @Test
    public void badInput() {
        // name 5, then a 5-byte function cut short
        InvalidProtoException e = badClass(0x18, 5, 0x4A, 5, 0x10);
        // The exception keeps the partly read ClassProto, with the fields that were read before
        // the failure still set.
        assertEquals(5, ((ClassProto)e.unfinishedMessage).fqName);
        // a stray end-group tag
        assertNotNull(badClass(0x18, 5, 0x0C).unfinishedMessage);
        // a function without name, and a class without name
        e = badClass(0x18, 5, 0x4A, 0);
        // The reported message is the one used for missing required fields.
        assertEquals(new UninitializedProtoException().getMessage(), e.getMessage());
        assertNotNull(e.unfinishedMessage);
        assertNotNull(badClass(0x4A, 2, 0x10, 5).unfinishedMessage);
    }
}
