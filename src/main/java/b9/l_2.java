package b9;

/** Holds kotlin.Unit.INSTANCE under the name the files use. */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
