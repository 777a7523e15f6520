package app.dice;

/**
 * Marks a component that can inject DiceMenuFragment.
 */
public interface DiceMenuFragmentInjector {
}
