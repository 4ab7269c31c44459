/*
 * Identifies a card.
 */
package unnamed;

public interface CardId {
}
