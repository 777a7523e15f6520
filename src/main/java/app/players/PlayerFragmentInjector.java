package app.players;

/**
 * Marker the fragment component implements; PlayerFragment casts its component to it in onAttach.
 */
public interface PlayerFragmentInjector {
}
