package unnamed;

public interface Handler {
    Object handle(HandlerInput input, BaseContinuation continuation);
}
