/*
 * Card identifier holding an existing card's id string, with value equality and hashing based on
 * that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingCardId implements CardId {
    public final String cardId;

    public ExistingCardId(String cardId) {
        // getClass throws NullPointerException on a null id, so every instance holds a non-null
        // cardId.
        cardId.getClass();
        this.cardId = cardId;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once; otherwise the other object must be an
        // ExistingCardId with an equal id.
        if(this != other) {
            if(!(other instanceof ExistingCardId)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.cardId, ((ExistingCardId)other).cardId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only cardId, which matches equals.
        return this.cardId.hashCode();
    }

    @Override
    public String toString() {
        return Strings.concat("ExistingCard(cardId=", this.cardId, ")");
    }
}
