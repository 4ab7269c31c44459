/*
 * Error raised by the generated serializers when a decoder reports an element index the
 * descriptor does not have.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorHandler {
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
