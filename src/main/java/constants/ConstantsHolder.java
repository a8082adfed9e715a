package constants;

// Holds one shared DefaultValues instance
public abstract class ConstantsHolder {
    public static final DefaultValues defaults = new DefaultValues();
}
