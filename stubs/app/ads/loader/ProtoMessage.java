package app.ads.loader;

/** Plain stand-in for protobuf-lite's GeneratedMessageLite. */
public abstract class ProtoMessage {
    /** MethodToInvoke, in protobuf-lite's order. */
    public enum MethodKind {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
