/*
 * Metadata message of a package: its functions, properties and type table.
 */
package unnamed;

import java.util.ArrayList;

public class PackageProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(PackageProto::new);
    public final ArrayList<FunctionProto> functions = new ArrayList<>();
    public final ArrayList<PropertyProto> properties = new ArrayList<>();
    public TypeTableRef typeTable = new TypeTableRef();

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            // 26 is field 3 with wire type 2. Each occurrence appends one length-delimited
            // FunctionProto, so the list keeps wire order.
            case 26:
                functions.add(in.readMessage(new FunctionProto(), registry));
                return true;
            // 34 is field 4, read the same way into properties.
            case 34:
                properties.add(in.readMessage(new PropertyProto(), registry));
                return true;
            // 242 is 30 << 3 | 2, so field 30. A later occurrence replaces the earlier one. Bit 1
            // is the only sign it was read, because typeTable starts as an empty instance, not
            // null.
            case 242:
                typeTable = in.readMessage(new TypeTableRef(), registry);
                bitField |= 1;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // typeTable is not checked. Empty lists pass, so a package with no functions or properties
        // counts as initialized.
        return allInitialized(functions) && allInitialized(properties);
    }
}
