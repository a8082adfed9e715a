package constants;

// The default values object that ConstantsHolder keeps; nothing reads members of it yet
public final class DefaultValues {
}
