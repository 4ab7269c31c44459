/*
 * Types of members: the inline type, else the type table's type at the member's type id, else null.
 */
package unnamed;

public final class TypeTableUtils {
    public static TypeProto parameterType(ValueParameterProto parameter, TypeTableRef typeTable) {
        // The type id only counts when bit 4 of the parameter's field bits is set, which is the
        // bit ValueParameterProto sets when it reads a type id.
        return type(parameter.type, (parameter.bitField & 4) != 0, parameter.typeId, typeTable);
    }

    public static TypeProto propertyReturnType(PropertyProto property, TypeTableRef typeTable) {
        return type(property.returnType, (property.bitField & 4) != 0, property.returnTypeId, typeTable);
    }

    public static TypeProto functionReturnType(FunctionProto function, TypeTableRef typeTable) {
        // For functions, bit 8 flags the return type id and bit 16, below, flags the receiver type
        // id.
        return type(function.returnType, (function.bitField & 8) != 0, function.returnTypeId, typeTable);
    }

    public static TypeProto receiverTypeOrNull(FunctionProto function, TypeTableRef typeTable) {
        return type(function.receiverType, (function.bitField & 16) != 0, function.receiverTypeId, typeTable);
    }

    /**
     * An inline type wins even when an id is flagged too, and with neither the result is null.
     */
    private static TypeProto type(TypeProto inline, boolean hasId, int id, TypeTableRef typeTable) {
        if (inline != null) {
            return inline;
        }
        return hasId ? typeTable.get(id) : null;
    }
}
