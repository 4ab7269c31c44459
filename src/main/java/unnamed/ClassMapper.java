/*
 * Maps a metadata class name to its JVM descriptor (kotlin/Int to I, kotlin/Any to Ljava/lang/Object;).
 */
package unnamed;

import kotlin.metadata.internal.metadata.jvm.deserialization.ClassMapperLite;

public final class ClassMapper {
    public static String mapToDescriptor(String className) {
        return ClassMapperLite.mapClass(className);
    }
}
