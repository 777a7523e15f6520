package random;

import kotlin.random.Random;

/** Bridges kotlin.random.Random.Default under the name the files use. */
public final class DefaultRandom extends AbstractRandom {
    public static final DefaultRandom INSTANCE = new DefaultRandom();

    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextInt(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
