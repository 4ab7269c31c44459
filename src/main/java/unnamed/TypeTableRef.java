/*
 * A type table: the types that members refer to by id.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeTableRef extends ProtoMessage {
    public final ArrayList<TypeProto> types = new ArrayList<>();

    public TypeProto get(int id) {
        return types.get(id);
    }

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        if (tag != 10) {
            return false;
        }
        types.add(in.readMessage(new TypeProto(), registry));
        return true;
    }
}
