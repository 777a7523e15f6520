package random;

/** Bridges kotlin.random.Random under the name the files use. */
public abstract class AbstractRandom extends kotlin.random.Random {
}
