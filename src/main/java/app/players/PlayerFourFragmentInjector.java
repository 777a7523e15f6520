package app.players;

/**
 * Marker the fragment component implements; PlayerFourFragment casts its component to it in onAttach.
 */
public interface PlayerFourFragmentInjector {
}
