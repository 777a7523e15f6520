package lang;

/** Holds kotlin.Unit.INSTANCE under the name the files use. */
public final class UnitType {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
