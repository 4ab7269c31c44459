package unnamed;

import kotlin.coroutines.Continuation;

public interface Handler {
    Object handle(HandlerInput input, Continuation continuation);
}
