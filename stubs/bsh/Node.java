/*
 * Stand-in for BeanShell's parse-tree node type, which the served BeanShell jars keep
 * package-private. The project only passes nodes through, so the type is empty.
 */
package bsh;

public interface Node {
}
