/*
 * The string table of JVM metadata: each index is built from its record and the strings array
 * (d2) or the predefined strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.metadata.internal.metadata.jvm.deserialization.JvmNameResolverBase;

public final class JvmStringResolver implements StringTable {
    public static final List<String> DEFAULTS = JvmNameResolverBase.Companion.getPREDEFINED_STRINGS();
    public final ArrayList<StringTableProto.Record> records = new ArrayList<>();
    public final String[] strings;

    public JvmStringResolver(StringTableProto table, String[] strings) {
        this.strings = strings;
        // A record stands for `range` consecutive indices.
        for (StringTableProto.Record record : table.records) {
            for (int i = 0; i < record.range; i++) {
                records.add(record);
            }
        }
    }

    @Override
    public String getString(int index) {
        StringTableProto.Record record = records.get(index);
        String string = record.string != null ? record.string
                : (record.bitField & 2) != 0 ? DEFAULTS.get(record.predefinedIndex) : strings[index];
        if (record.substringIndex.size() >= 2) {
            string = string.substring(record.substringIndex.get(0), record.substringIndex.get(1));
        }
        if (record.replaceChar.size() >= 2) {
            string = string.replace((char)(int)record.replaceChar.get(0), (char)(int)record.replaceChar.get(1));
        }
        // Operation 1 turns an internal name into a class id, 2 a descriptor "Lx/Y;".
        if (record.operation == 2) {
            string = string.substring(1, string.length() - 1);
        }
        if (record.operation == 1 || record.operation == 2) {
            string = string.replace('$', '.');
        }
        return string;
    }

    @Override
    public String qualifiedName(int index) {
        return getString(index);
    }
}
