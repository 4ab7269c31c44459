/*
 * Metadata message of a constructor: its value parameters.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstructorProto extends ProtoMessage {
    public final ArrayList<ValueParameterProto> valueParameters = new ArrayList<>();

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        // Only tag 18 (field 2, length-delimited) is read here; for any other tag this returns
        // false without reading from the stream.
        if (tag != 18) {
            return false;
        }
        valueParameters.add(in.readMessage(new ValueParameterProto(), registry));
        return true;
    }

    @Override
    public boolean isInitialized() {
        // A constructor has no required field of its own, so only its parameters decide this.
        return allInitialized(valueParameters);
    }
}
