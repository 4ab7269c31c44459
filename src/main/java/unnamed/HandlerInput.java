/*
 * Input passed to a Handler.
 */
package unnamed;

public interface HandlerInput {
}
