/*
 * Decodes JVM metadata packed into string arrays and builds JVM names and descriptors for
 * constructors, properties and functions. The three read methods share one sequence: decode the
 * strings into bytes, read a length-delimited string table into a JvmStringResolver, parse one
 * message from the rest of the bytes, and validate it. Each returns the resolver and the message
 * as a Pair. The signature methods use a signature extension on the proto when its bits are
 * set. Otherwise they compute a descriptor from the types, and they return null when any needed
 * type has no class name. The static extensionRegistry is passed to every parse.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.metadata.internal.metadata.jvm.deserialization.BitEncoding;
import kotlin.metadata.internal.metadata.jvm.deserialization.ClassMapperLite;

public final class JvmProtoBufUtil {
    /**
     * Built once at class initialization and shared by every parse in this class.
     */
    public static final ProtoExtensionRegistry extensionRegistry = RegistryBuilder.build(JvmExtensionSetup.REGISTER_ALL);

    public static MethodSignature constructorSignature(ConstructorProto constructor, StringTable nameTable, TypeTableRef typeTable) {
        nameTable.getClass();
        typeTable.getClass();
        GeneratedExtensionRef extension = JvmProtoExtensions.CONSTRUCTOR_SIGNATURE;
        extension.getClass();
        MethodSignatureProto signature = (MethodSignatureProto)ProtoExtensionUtils.getExtensionOrNull(constructor, extension);
        String name;
        // Bit 1 of bitField marks a stored name and bit 2 a stored descriptor. They are checked
        // separately, so one can come from the extension while the other is computed.
        if (signature != null && (signature.bitField & 1) == 1) {
            name = nameTable.getString(signature.name);
        } else {
            // Without a stored name, the JVM constructor name <init> is used.
            name = "<init>";
        }

        String desc;
        if (signature != null && (signature.bitField & 2) == 2) {
            desc = nameTable.getString(signature.desc);
        } else {
            Iterable parameters = constructor.valueParameters;
            parameters.getClass();
            // The value from sizeOrDefault only sets the list's starting capacity.
            ArrayList descriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (ValueParameterProto parameter : (Iterable<ValueParameterProto>)parameters) {
                parameter.getClass();
                String parameterDesc = typeDescriptor(TypeTableUtils.parameterType(parameter, typeTable), nameTable);
                // One parameter without a class name makes the whole signature unavailable.
                if (parameterDesc == null) {
                    return null;
                }

                descriptors.add(parameterDesc);
            }

            // Descriptors are joined with no separator between "(" and ")V". Parameters whose
            // descriptors are A and B give (AB)V, and no parameters give ()V.
            desc = IterableUtils.join(descriptors, "", "(", ")V", null, 56);
        }

        return new MethodSignature(name, desc);
    }

    public static FieldSignature propertySignature(PropertyProto property, StringTable nameTable, TypeTableRef typeTable, boolean requireField) {
        property.getClass();
        nameTable.getClass();
        typeTable.getClass();
        GeneratedExtensionRef extension = JvmProtoExtensions.PROPERTY_SIGNATURE;
        extension.getClass();
        PropertySignatureProto signature = (PropertySignatureProto)ProtoExtensionUtils.getExtensionOrNull(property, extension);
        // Without the extension there is no signature at all, even when requireField is false.
        if (signature != null) {
            FieldSignatureProto field;
            if ((signature.bitField & 1) == 1) {
                field = signature.field;
            } else {
                field = null;
            }

            // With requireField set, a property lacking a field record yields null; otherwise the
            // property itself supplies whatever the field omits.
            if (field != null || !requireField) {
                // The field's own name is used when its bit 1 is set; otherwise the property's
                // name index is used.
                int nameIndex = field != null && (field.bitField & 1) == 1 ? field.name : property.nameIndex;
                String desc;
                if (field != null && (field.bitField & 2) == 2) {
                    desc = nameTable.getString(field.desc);
                } else {
                    // Falls back to the property's return type, which yields null when that type
                    // has no class name.
                    desc = typeDescriptor(TypeTableUtils.propertyReturnType(property, typeTable), nameTable);
                    if (desc == null) {
                        return null;
                    }
                }

                return new FieldSignature(nameTable.getString(nameIndex), desc);
            }
        }

        return null;
    }

    public static MethodSignature functionSignature(FunctionProto function, StringTable nameTable, TypeTableRef typeTable) {
        function.getClass();
        nameTable.getClass();
        typeTable.getClass();
        GeneratedExtensionRef extension = JvmProtoExtensions.METHOD_SIGNATURE;
        extension.getClass();
        MethodSignatureProto signature = (MethodSignatureProto)ProtoExtensionUtils.getExtensionOrNull(function, extension);
        int nameIndex = function.nameIndex;
        if (signature != null && (signature.bitField & 1) == 1) {
            nameIndex = signature.name;
        }

        String desc;
        if (signature != null && (signature.bitField & 2) == 2) {
            desc = nameTable.getString(signature.desc);
        } else {
            // A receiver type, when present, goes first in the parameter list, ahead of the
            // declared parameters.
            List receiverTypes = CollectionsKt.listOfNotNull(TypeTableUtils.receiverTypeOrNull(function, typeTable));
            Iterable parameters = function.valueParameters;
            parameters.getClass();
            ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (ValueParameterProto parameter : (Iterable<ValueParameterProto>)parameters) {
                parameter.getClass();
                parameterTypes.add(TypeTableUtils.parameterType(parameter, typeTable));
            }

            ArrayList allTypes = IterableUtils.concat(receiverTypes, parameterTypes);
            ArrayList descriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTypes, 10));
            for (TypeProto type : (ArrayList<TypeProto>)allTypes) {
                String typeDesc = typeDescriptor(type, nameTable);
                if (typeDesc == null) {
                    return null;
                }

                descriptors.add(typeDesc);
            }

            String returnDesc = typeDescriptor(TypeTableUtils.functionReturnType(function, typeTable), nameTable);
            if (returnDesc == null) {
                return null;
            }

            // The return descriptor follows the closing parenthesis: receiver R, one parameter P
            // and return T give (RP)T.
            desc = IterableUtils.join(descriptors, "", "(", ")", null, 56).concat(returnDesc);
        }

        return new MethodSignature(nameTable.getString(nameIndex), desc);
    }

    public static final boolean hasDeclaredJvmFlag(PropertyProto property) {
        FlagField flag = JvmFlagSet.DECLARED_FLAG;
        // The FLAGS extension value must be present, or getClass throws NullPointerException; the
        // DECLARED flag is then tested on its int value.
        Object flags = property.getExtension(JvmProtoExtensions.FLAGS);
        flags.getClass();
        return flag.isSet(((Number)flags).intValue());
    }

    /**
     * Only types that name a class get a descriptor. Every other type yields null, which the
     * signature methods pass up as a missing signature.
     */
    public static String typeDescriptor(TypeProto type, StringTable nameTable) {
        if (type.hasClassName()) {
            return ClassMapperLite.mapClass(nameTable.qualifiedName(type.className));
        }

        return null;
    }

    public static final Pair readPackageFragment(String[] data, String[] strings) {
        try {
            strings.getClass();
            // decodeBytes turns the string array into the raw bytes from which both the table and
            // the message are read.
            byte[] bytes = BitEncoding.decodeBytes(data);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            JvmStringResolver nameResolver = createNameResolver(stream, strings);
            ProtoParser parser = PackageProto.PARSER;
            parser.getClass();
            // the message is read from the same stream, right after the string table
            ProtoInputStream input = new ProtoInputStream(stream);
            // parsePartial may return a message with required fields missing; the checks below
            // reject such a message.
            ProtoMessage message = (ProtoMessage)parser.parsePartial(input, extensionRegistry);
            try {
                // The parse must have stopped on tag 0. On failure, the partial message is
                // attached to the exception for callers to inspect.
                input.checkLastTag(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }

            // Missing required fields are reported as InvalidProtoException, which also carries
            // the partial message.
            if (!message.isInitialized()) {
                String errorMessage = new UninitializedProtoException().getMessage();
                InvalidProtoException e = new InvalidProtoException(errorMessage);
                e.unfinishedMessage = message;
                throw e;
            }

            PackageProto packageProto = (PackageProto)message;
            return new Pair(nameResolver, packageProto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final Pair readClass(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] bytes = BitEncoding.decodeBytes(data);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            JvmStringResolver nameResolver = createNameResolver(stream, strings);
            // Same sequence as readPackageFragment, but with the ClassProto parser, so the pair
            // holds a ClassProto.
            ProtoParser parser = ClassProto.PARSER;
            parser.getClass();
            ProtoInputStream input = new ProtoInputStream(stream);
            ProtoMessage message = (ProtoMessage)parser.parsePartial(input, extensionRegistry);
            try {
                input.checkLastTag(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }

            if (!message.isInitialized()) {
                String errorMessage = new UninitializedProtoException().getMessage();
                InvalidProtoException e = new InvalidProtoException(errorMessage);
                e.unfinishedMessage = message;
                throw e;
            }

            ClassProto classProto = (ClassProto)message;
            return new Pair(nameResolver, classProto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static JvmStringResolver createNameResolver(ByteArrayInputStream stream, String[] strings) {
        // parseDelimited reads a length prefix and then exactly that many bytes, so nothing of the
        // following message is consumed. A null result makes requireNonNull throw.
        StringTableProto table = (StringTableProto)StringTableProto.PARSER.parseDelimited(stream, extensionRegistry);
        return new JvmStringResolver(Objects.requireNonNull(table), strings);
    }

    public static final Pair readFileFacade(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] bytes = BitEncoding.decodeBytes(data);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            JvmStringResolver nameResolver = createNameResolver(stream, strings);
            // Same sequence as the other readers, but with the FileFacadeProto parser.
            ProtoParser parser = FileFacadeProto.PARSER;
            parser.getClass();
            ProtoInputStream input = new ProtoInputStream(stream);
            ProtoMessage message = (ProtoMessage)parser.parsePartial(input, extensionRegistry);
            try {
                input.checkLastTag(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }

            if (!message.isInitialized()) {
                String errorMessage = new UninitializedProtoException().getMessage();
                InvalidProtoException e = new InvalidProtoException(errorMessage);
                e.unfinishedMessage = message;
                throw e;
            }

            FileFacadeProto facadeProto = (FileFacadeProto)message;
            return new Pair(nameResolver, facadeProto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Generic erasure means the cast is never checked, so the original throwable is thrown as is.
     * The RuntimeException return type lets callers write throw rethrow(e), which satisfies the
     * compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
