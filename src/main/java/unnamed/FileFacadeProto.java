/*
 * Metadata message of a file facade: the same message as a package.
 */
package unnamed;

public final class FileFacadeProto extends PackageProto {
    public static final ProtoParser PARSER = new ProtoParser(FileFacadeProto::new);
}
