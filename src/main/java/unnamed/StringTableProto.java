/*
 * The JVM string table message: records that say how each string index is built.
 */
package unnamed;

import java.util.ArrayList;

public final class StringTableProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(StringTableProto::new);
    public final ArrayList<Record> records = new ArrayList<>();

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        // Only field 1 (tag 10, length-delimited) is read. Each occurrence appends one record in
        // wire order, so a record's position in the list is kept; every other tag is skipped.
        if (tag != 10) {
            return false;
        }
        records.add(in.readMessage(new Record(), registry));
        return true;
    }

    public static final class Record extends ProtoMessage {
        /**
         * Defaults to 1, not 0, when field 1 is absent; bit 1 shows whether it was given.
         */
        public int range = 1;
        public int predefinedIndex;
        public int operation;
        public final ArrayList<Integer> substringIndex = new ArrayList<>();
        public final ArrayList<Integer> replaceChar = new ArrayList<>();
        public String string;

        @Override
        boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
            switch (tag) {
                // 8, 16 and 24 are fields 1 to 3 as varints. They set bits 1, 2 and 4, and the
                // string sets bit 8.
                case 8:
                    range = in.readInt32();
                    bitField |= 1;
                    return true;
                case 16:
                    predefinedIndex = in.readInt32();
                    bitField |= 2;
                    return true;
                case 24:
                    operation = in.readInt32();
                    bitField |= 4;
                    return true;
                // Fields 4 and 5 may arrive unpacked (32 and 40, wire type 0, one int each) or
                // packed (34 and 42, wire type 2). readInts handles both forms and appends to the
                // same list, so mixed occurrences are concatenated. These repeated fields set no
                // bitField bit.
                case 32:
                case 34:
                    in.readInts(tag, substringIndex);
                    return true;
                case 40:
                case 42:
                    in.readInts(tag, replaceChar);
                    return true;
                case 50:
                    // 50 is field 6, a length-delimited UTF-8 string; a repeat replaces the
                    // earlier value.
                    string = in.readString();
                    bitField |= 8;
                    return true;
                default:
                    return false;
            }
        }
    }
}
